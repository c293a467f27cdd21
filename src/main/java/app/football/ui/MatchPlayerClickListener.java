/*
 * Handles a tap on a lineup row by passing the bound player's id to the lineup adapter's owner
 * through onPlayerClick.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.model.MatchLineupPlayer;

import android.view.View;

public final class MatchPlayerClickListener implements View.OnClickListener {
    public final LineupAdapter owner;
    public final MatchLineupPlayer player;

    public MatchPlayerClickListener(final LineupAdapter ownerArg, final MatchLineupPlayer playerArg) {
        this.owner = ownerArg;
        this.player = playerArg;
    }

    @Override
    public final void onClick(final View v) {
        final LineupAdapter owner = this.owner;
        // The player is fixed when the listener is built, so it must be rebuilt when the row is
        // rebound.
        owner.owner.onPlayerClick(this.player.getId());
    }
}

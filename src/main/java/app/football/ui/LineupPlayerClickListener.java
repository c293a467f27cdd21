/*
 * Forwards a click on a lineup player view to onPlayerClick of the lineup adapter's owner, passing
 * the id of the player captured when the listener was built.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.model.MatchLineupPlayer;

import android.view.View;

public final class LineupPlayerClickListener implements View.OnClickListener {
    public final LineupAdapter owner;
    public final MatchLineupPlayer player;

    public LineupPlayerClickListener(LineupAdapter lineupAdapter, MatchLineupPlayer matchLineupPlayer) {
        this.owner = lineupAdapter;
        this.player = matchLineupPlayer;
    }

    @Override
    public final void onClick(View view) {
        this.owner.owner.onPlayerClick(this.player.getId());
    }
}

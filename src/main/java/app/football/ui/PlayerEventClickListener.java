/*
 * On tap, asks the fragment's owner to open the player linked to the tapped match event,
 * identified by the event's player id.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.model.MatchEvent;

import android.view.View;

public final class PlayerEventClickListener implements View.OnClickListener {
    public final EventsFragment fragment;
    public final MatchEvent event;

    public PlayerEventClickListener(EventsFragment eventsFragment, MatchEvent matchEvent) {
        fragment = eventsFragment;
        event = matchEvent;
    }

    @Override
    public final void onClick(View view) {
        fragment.owner.openPlayer(event.getPlayerId());
    }
}

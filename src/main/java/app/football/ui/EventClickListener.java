/*
 * Turns a click on a match event view into a player click by passing the event's player id to
 * onPlayerClick on the adapter held by the owning fragment.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.model.MatchEvent;

import android.view.View;

public final class EventClickListener implements View.OnClickListener {
    public final EventsFragment owner;
    public final MatchEvent event;

    public EventClickListener(EventsFragment eventsFragment, MatchEvent matchEvent) {
        this.owner = eventsFragment;
        this.event = matchEvent;
    }

    @Override
    public final void onClick(View view) {
        this.owner.adapter.onPlayerClick(this.event.getPlayerId());
    }
}

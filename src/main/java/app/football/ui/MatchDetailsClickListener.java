/*
 * Opens the match details screen for one match summary, passing its id as the "matchId" extra and
 * starting it from the fragment of the list adapter that made the listener.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.Foot_MatchDetailsActivity;
import lorvinix.livefootballscore.footballlivetv.football.model.MatchSummary;

import android.content.Intent;
import android.view.View;

public final class MatchDetailsClickListener implements View.OnClickListener {
    public final MatchListAdapter adapter;
    public final MatchSummary summary;

    public MatchDetailsClickListener(MatchListAdapter matchListAdapter, MatchSummary matchSummary) {
        adapter = matchListAdapter;
        summary = matchSummary;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.fragment.requireContext(), Foot_MatchDetailsActivity.class);
        intent.putExtra("matchId", summary.getId());
        // Unlike MatchClickListener, no ad flow runs before the screen opens.
        adapter.fragment.startActivity(intent);
    }
}

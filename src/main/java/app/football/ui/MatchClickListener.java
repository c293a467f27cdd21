/*
 * Handles a tap on a match in the live matches list: it runs the main ad flow through the shared
 * AdManager and, once that flow reports it has finished, opens the match details screen for the
 * tapped match's id.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.Foot_MatchDetailsActivity;
import lorvinix.livefootballscore.footballlivetv.football.model.MatchSummary;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

public final class MatchClickListener implements View.OnClickListener {
    public final LiveMatchesFragment.MatchesAdapter parent;
    public final int position;
    public final MatchSummary summary;

    public MatchClickListener(LiveMatchesFragment.MatchesAdapter matchesAdapter, int position, MatchSummary matchSummary) {
        parent = matchesAdapter;
        this.position = position;
        summary = matchSummary;
    }

    @Override
    public final void onClick(View view) {
        // The match details open once the ad flow has finished
        AdManager.getInstance(parent.fragment.requireActivity()).showMainAd(parent.fragment.requireActivity(), new AdManager.AdCallback() {

            @Override
            public final void onFinished() {
                // This runs inside the callback, so the fragment must still be attached when the
                // ad flow ends; requireContext() throws otherwise.
                Intent intent = new Intent(parent.fragment.requireContext(), Foot_MatchDetailsActivity.class);
                intent.putExtra("matchId", summary.getId());
                parent.fragment.startActivity(intent);
            }
        });
    }
}

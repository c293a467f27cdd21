/*
 * Opens the league details screen for the match a MatchStatsFragment shows, passing that match's
 * league key as the "leagueKey" extra.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.Foot_LeagueDetailsActivity;

import android.content.Intent;
import android.view.View;

public final class LeagueDetailsClickListener implements View.OnClickListener {
    public final MatchStatsFragment owner;

    public LeagueDetailsClickListener(MatchStatsFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The key is read from owner.match at tap time, so the fragment's current match decides
        // which league opens.
        Intent intent = new Intent(owner.requireContext(), Foot_LeagueDetailsActivity.class);
        intent.putExtra("leagueKey", owner.match.getLeagueKey());
        owner.startActivity(intent);
    }
}

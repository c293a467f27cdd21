/*
 * Opens the team details screen for a tapped standings row, but only after the ad manager's main
 * ad step reports through its callback that it is finished.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.Foot_TeamDetailsActivity;
import lorvinix.livefootballscore.footballlivetv.football.model.TeamStanding;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

public final class StandingClickListener implements View.OnClickListener {
    public final LeagueStandingsFragment.StandingViewHolder parent;
    public final TeamStanding standing;

    public StandingClickListener(LeagueStandingsFragment.StandingViewHolder standingViewHolder, TeamStanding teamStanding) {
        this.parent = standingViewHolder;
        this.standing = teamStanding;
    }

    @Override
    public final void onClick(View view) {
        // The intent is built inside onFinished, so nothing opens until AdManager calls back. The
        // row's team id travels under the "teamKey" extra. The holder's fragment must still be
        // attached then, because requireContext and requireActivity throw otherwise.
        AdManager.getInstance(parent.fragment.requireActivity()).showMainAd(parent.fragment.requireActivity(), new AdManager.AdCallback() {
            @Override
            public final void onFinished() {
                Intent intent = new Intent(parent.fragment.requireContext(), Foot_TeamDetailsActivity.class);
                intent.putExtra("teamKey", standing.getTeamId());
                parent.fragment.requireActivity().startActivity(intent);
            }
        });
    }
}

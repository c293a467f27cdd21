package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.Foot_TeamDetailsActivity;
import lorvinix.livefootballscore.footballlivetv.football.model.TeamStanding;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

public final class StandingClickListener implements View.OnClickListener {
    public final StandingsFragment.StandingViewHolder parent;
    public final TeamStanding standing;

    public StandingClickListener(StandingsFragment.StandingViewHolder standingViewHolder, TeamStanding teamStanding) {
        this.parent = standingViewHolder;
        this.standing = teamStanding;
    }

    @Override
    public final void onClick(View view) {
        // Navigation waits for the ad callback, so team details opens only when onFinished runs.
        AdManager.getInstance(parent.fragment.AUF()).showMainAd(parent.fragment.AUF(), new AdManager.AdCallback() {
            @Override
            public final void onFinished() {
                Intent intent = new Intent(parent.fragment.cOP(), Foot_TeamDetailsActivity.class);
                // The extra key must match the key the details screen reads the team id from.
                intent.putExtra("teamKey", standing.getTeamId());
                parent.fragment.AUF().startActivity(intent);
            }
        });
    }
}

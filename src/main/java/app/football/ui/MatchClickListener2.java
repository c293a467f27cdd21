/*
 * Handles a tap on a league-schedule match row. It first asks the shared AdManager to show the
 * main ad. Only when the ad callback reports it has finished does it open the match details
 * screen, with the match id in the "matchId" extra. The holder's fragment supplies the activity,
 * the context and the navigation.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.Foot_MatchDetailsActivity;
import lorvinix.livefootballscore.footballlivetv.football.model.MatchSummary;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import java.util.Objects;

public final class MatchClickListener2 implements View.OnClickListener {
    public final LeagueScheduleFragment.MatchViewHolder holder;
    public final MatchSummary match;

    public MatchClickListener2(LeagueScheduleFragment.MatchViewHolder holder, MatchSummary match) {
        this.holder = holder;
        this.match = match;
    }

    @Override
    public void onClick(View view) {
        // Fails fast with a NullPointerException if the holder's fragment is null, before any ad
        // is requested.
        Objects.requireNonNull(holder.fragment);
        AdManager.getInstance(holder.fragment.requireActivity()).showMainAd(holder.fragment.getContext(), new AdManager.AdCallback() {
            @Override
            public void onFinished() {
                // Runs after the ad step, so navigation waits until the ad flow ends.
                Intent intent = new Intent(holder.fragment.getContext(), Foot_MatchDetailsActivity.class);
                intent.putExtra("matchId", match.getId());
                holder.fragment.startActivity(intent);
            }
        });
    }
}

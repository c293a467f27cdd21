/*
 * Handles a tap on a country row. It first shows the main ad through AdManager, and only when the
 * ad callback finishes does it open the league list screen with that row's country passed as the
 * "country" extra.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.Footl_LeagueListActivity;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

public final class LeagueCountryClickListener implements View.OnClickListener {
    public final HomeFragment.CountryClickOwner adapter;
    public final int position;

    public LeagueCountryClickListener(HomeFragment.CountryClickOwner adapter, int positionArg) {
        this.adapter = adapter;
        this.position = positionArg;
    }

    @Override
    public final void onClick(View v) {
        final HomeFragment fragment = this.adapter.outer;
        AdManager.getInstance(fragment.requireActivity()).showMainAd(fragment.getContext(), new AdManager.AdCallback() {
            @Override
            public final void onFinished() {
                Intent intent = new Intent(fragment.getContext(), Footl_LeagueListActivity.class);
                // The position is read when the ad finishes, not when the row is tapped, so
                // countries must still hold that index at that point.
                intent.putExtra("country", fragment.countries.get(position));
                fragment.getContext().startActivity(intent);
            }
        });
    }
}

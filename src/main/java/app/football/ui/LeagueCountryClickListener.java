package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.Footl_LeagueListActivity;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

public final class LeagueCountryClickListener implements View.OnClickListener {
    public final HomeFragment.CountryClickOwner parentHolder;
    public final int position;

    public LeagueCountryClickListener(HomeFragment.CountryClickOwner parentHolderArg, int positionArg) {
        this.parentHolder = parentHolderArg;
        this.position = positionArg;
    }

    @Override
    public final void onClick(View v) {
        final HomeFragment ad = this.parentHolder.outer;
        // The league list opens only from onFinished, so the country screen follows the main ad
        // rather than being shown straight away.
        AdManager.getInstance(ad.requireActivity()).showMainAd(ad.getContext(), new AdManager.AdCallback() {
            @Override
            public final void onFinished() {
                Intent intent = new Intent(ad.getContext(), Footl_LeagueListActivity.class);
                // The position is fixed when the listener is built. If countries changes
                // afterwards, this picks another country or throws IndexOutOfBoundsException.
                intent.putExtra("country", ad.countries.get(position));
                ad.getContext().startActivity(intent);
            }
        });
    }
}

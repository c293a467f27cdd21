/*
 * Shows one select-sport control that opens SportActivity after the main ad; back press waits on
 * the back ad before leaving.
 */
package lorvinix.livefootballscore.footballlivetv.activity;

import lorvinix.livefootballscore.footballlivetv.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdManager;

import app.base.BaseActivity;

public class SelectSportActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sport);

        LinearLayout selectSport = (LinearLayout) findViewById(R.id.select_sport);

        selectSport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SportActivity is started only from the callback, so navigation depends on
                // showMainAd invoking it. Each tap requests the ad again.
                AdManager.getInstance(SelectSportActivity.this).showMainAd(SelectSportActivity.this, () -> {
                    startActivity(new Intent(SelectSportActivity.this, SportActivity.class));
                });
            }
        });

    }
    @Override
    public final void onBackPressed() {
        // Back button press par back ad show karein aur callback se next action execute karein
        AdManager.getInstance(this).showBackAd(this, () -> {
            // Runs the normal back action only after showBackAd calls back; this screen uses the
            // back ad, not the main ad.
            super.onBackPressed();
        });
    }
}

package lorvinix.livefootballscore.footballlivetv.activity;

import lorvinix.livefootballscore.footballlivetv.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdManager;

import app.base.BaseActivity;

/**
 * The sport screen: its one entry opens the channel menu after the main ad, with the "urls"
 * address (the live score page, a setting) that the menu hands on to the web view.
 */
public class SportActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport);

        LinearLayout football = (LinearLayout) findViewById(R.id.sport_football);

        football.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(SportActivity.this).showMainAd(SportActivity.this, () -> {
                    startActivity(new Intent(SportActivity.this, ChannelActivity.class).putExtra("urls", getString(R.string.urls)));
                });
            }
        });
    }

    @Override
    public final void onBackPressed() {
        AdManager.getInstance(this).showBackAd(this, () -> {
            super.onBackPressed();
        });
    }
}

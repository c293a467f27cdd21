/*
 * Menu screen with three tiles, live channels, live score and football, each of which shows
 * AdManager's main ad and opens its screen from the ad callback. The urls string extra read at
 * creation is stored and forwarded only to MyWebActivity. Back also goes through the ad before
 * leaving.
 */
package lorvinix.livefootballscore.footballlivetv.activity;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.Foot_MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

public class ChannelActivity extends AppCompatActivity {
    /**
     * Null when the starting intent had no urls extra; it is forwarded as it is.
     */
    public String channelUrls;
    public LinearLayout footballLayout;
    public LinearLayout liveChannelLayout;
    public LinearLayout liveScoreLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelUrls = getIntent().getStringExtra("urls");

        setContentView(R.layout.activity_channel);

        footballLayout = findViewById(R.id.football);
        liveChannelLayout = findViewById(R.id.live_channel);
        liveScoreLayout = findViewById(R.id.live_score);

        liveChannelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager ads = AdManager.getInstance(ChannelActivity.this);
                    ads.showMainAd(ChannelActivity.this, new AdManager.AdCallback() {
                        @Override public void onFinished() {
                            startActivity(new Intent(ChannelActivity.this, LiveChannelActivity.class));
                        }
                    });
            }
        });

        liveScoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager ads = AdManager.getInstance(ChannelActivity.this);
                    ads.showMainAd(ChannelActivity.this, new AdManager.AdCallback() {
                        @Override public void onFinished() {
                            // Forwards the stored links under the same urls key this activity read
                            // them from.
                            startActivity(new Intent(ChannelActivity.this, MyWebActivity.class).putExtra("urls", channelUrls));
                        }
                    });
            }
        });

        footballLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager ads = AdManager.getInstance(ChannelActivity.this);
                    ads.showMainAd(ChannelActivity.this, new AdManager.AdCallback() {
                        @Override public void onFinished() {
                            startActivity(new Intent(ChannelActivity.this, Foot_MainActivity.class));
                        }
                    });
            }
        });
    }

    @Override
    public void onBackPressed() {
        AdManager ads = AdManager.getInstance(this);
            // The activity goes back only when the ad flow invokes the callback.
            ads.showMainAd(this, () -> ChannelActivity.super.onBackPressed());
    }
}

/*
 * Lets the user highlight one of four search-engine buttons, then continue to a sport screen after
 * AdManager's main ad. Each of the four click handlers gives its own button the selected
 * background and resets the other three, so at most one looks selected; the choice lives only in
 * those backgrounds. Next reads the selectsport flag from the bookmark_list preferences once the
 * ad callback fires and opens SelectSportActivity or SportActivity. Back also goes through the ad
 * first.
 */
package lorvinix.livefootballscore.footballlivetv.activity;

import lorvinix.livefootballscore.footballlivetv.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

public class BrowserActivity extends AppCompatActivity {
    /**
     * Kept as fields so every click handler can restyle all four buttons.
     */
    public TextView duckDuckButton;
    public TextView googleButton;
    public TextView microsoftButton;
    public TextView nextButton;
    public TextView yahooButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_browser);

        duckDuckButton = findViewById(R.id.duckduck);
        LinearLayout first = findViewById(R.id.first);
        googleButton = findViewById(R.id.google);
        microsoftButton = findViewById(R.id.microsoft);
        nextButton = findViewById(R.id.next);
        LinearLayout second = findViewById(R.id.second);
        TextView title = findViewById(R.id.title);
        yahooButton = findViewById(R.id.yahoo);


        // Selecting Google: its button gets selectitem_background, the other three get
        // item_background.
        googleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                googleButton.setBackgroundResource(R.drawable.selectitem_background);
                yahooButton.setBackgroundResource(R.drawable.item_background);
                microsoftButton.setBackgroundResource(R.drawable.item_background);
                duckDuckButton.setBackgroundResource(R.drawable.item_background);
            }
        });

        // Same pattern, with Yahoo as the selected button.
        yahooButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                googleButton.setBackgroundResource(R.drawable.item_background);
                yahooButton.setBackgroundResource(R.drawable.selectitem_background);
                microsoftButton.setBackgroundResource(R.drawable.item_background);
                duckDuckButton.setBackgroundResource(R.drawable.item_background);
            }
        });

        // Same pattern, with Microsoft as the selected button.
        microsoftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                googleButton.setBackgroundResource(R.drawable.item_background);
                yahooButton.setBackgroundResource(R.drawable.item_background);
                microsoftButton.setBackgroundResource(R.drawable.selectitem_background);
                duckDuckButton.setBackgroundResource(R.drawable.item_background);
            }
        });

        // Same pattern, with DuckDuckGo as the selected button.
        duckDuckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                googleButton.setBackgroundResource(R.drawable.item_background);
                yahooButton.setBackgroundResource(R.drawable.item_background);
                microsoftButton.setBackgroundResource(R.drawable.item_background);
                duckDuckButton.setBackgroundResource(R.drawable.selectitem_background);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read inside onFinished, after the ad flow, so its value at that
                // moment decides the destination.
                SharedPreferences appPreferences = getSharedPreferences("bookmark_list", MODE_PRIVATE);

                AdManager ads = AdManager.getInstance(BrowserActivity.this);
                    ads.showMainAd(BrowserActivity.this, new AdManager.AdCallback() {
                        @Override public void onFinished() {
                            // true opens SelectSportActivity; false or a missing key opens
                            // SportActivity.
                            if (appPreferences.getBoolean("selectsport", false)) {
                                startActivity(new Intent(BrowserActivity.this, SelectSportActivity.class));
                            } else {
                                startActivity(new Intent(BrowserActivity.this, SportActivity.class));
                            }
                        }
                    });
            }
        });
    }

    @Override
    public void onBackPressed() {
        AdManager ads = AdManager.getInstance(this);
            // The activity goes back only when AdManager calls back at the end of its ad flow.
            ads.showMainAd(this, () -> BrowserActivity.super.onBackPressed());
    }
}

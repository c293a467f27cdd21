/*
 * Offers three channel buttons, each opening a stream link after the main ad. The six links are
 * copied from Actitysplash's static fields when the activity is constructed. In onCreate they are
 * shuffled in place, and only the first three positions are wired to buttons. That gives each
 * creation a random three of the six links.
 */
package lorvinix.livefootballscore.footballlivetv.activity;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.adsdata.Actitysplash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.ads.AdManager;

import app.base.BaseActivity;

import java.util.Arrays;
import java.util.Collections;

public class LiveChannelActivity extends BaseActivity {

    public LinearLayout channel1Layout, channel2Layout, channel3Layout;

    /**
     * The array initializer copies the six field values at construction time, so later changes to
     * those fields do not reach this instance.
     */
    public String[] channelLinks = {
            Actitysplash.liveLink1,
            Actitysplash.liveLink2,
            Actitysplash.liveLink3,
            Actitysplash.liveLink4,
            Actitysplash.liveLink5,
            Actitysplash.liveLink6
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_channel);

        channel1Layout = (LinearLayout) findViewById(R.id.channel1);
        channel2Layout = (LinearLayout) findViewById(R.id.channel2);
        channel3Layout = (LinearLayout) findViewById(R.id.channel3);

        // Shuffle channel links
        Collections.shuffle(Arrays.asList(channelLinks));

        // Arrays.asList is backed by channelLinks, so the shuffle above reorders this array
        // itself. Each lambda reads its index at click time, after the shuffle.
        channel1Layout.setOnClickListener(v -> openChannel(channelLinks[0]));
        channel2Layout.setOnClickListener(v -> openChannel(channelLinks[1]));
        channel3Layout.setOnClickListener(v -> openChannel(channelLinks[2]));
    }

    /**
     * The link is captured by the lambda and passed under the extra "link" only when showMainAd
     * invokes the callback.
     */
    public final void openChannel(String link) {
        AdManager.getInstance(this)
                .showMainAd(this, () -> {
                            Intent intent = new Intent(LiveChannelActivity.this, AritelLive_SportChannelContent.class);
                            intent.putExtra("link", link);
                            startActivity(intent);
                        });
    }
    @Override
    public final void onBackPressed() {
        // Back button press par main ad show karein aur callback se next action execute karein
        AdManager.getInstance(this).showMainAd(this, () -> {
            // Back navigation happens only once the main ad's callback runs.
            super.onBackPressed();
        });
    }
}

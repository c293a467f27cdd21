/*
 * Click handler that opens a stored URL through an ACTION_VIEW intent started from the splash
 * activity.
 */
package app.ads;

import lorvinix.livefootballscore.footballlivetv.Adsdk.Ads_SplashActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

public final class UrlClickListener implements View.OnClickListener {
    public final Ads_SplashActivity activity;
    public final String url;

    @Override
    public final void onClick(View view) {
        try {
            Log.e("my_log", "onResponse: " + this.url);
            // If no installed app handles the URI, ActivityNotFoundException is swallowed and the
            // click does nothing; other runtime exceptions still propagate.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public UrlClickListener(Ads_SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }
}

/*
 * Click handler that logs a stored URL and opens it with an ACTION_VIEW intent started from the
 * splash activity.
 */
package app.ads;

import lorvinix.livefootballscore.footballlivetv.Adsdk.Ads_SplashActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

public final class UrlOpenClickListener implements View.OnClickListener {
    public final Ads_SplashActivity activity;
    public final String url;

    @Override
    public final void onClick(View view) {
        Log.e("my_log", LogMessageBuilder.createBuilder("onResponse: ").append(this.url).toString());
        // Any exception from the first start leads to one more identical attempt. Only
        // ActivityNotFoundException from that second attempt is swallowed; any other exception
        // propagates out of onClick.
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
        } catch (Exception e) {
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    public UrlOpenClickListener(Ads_SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }
}

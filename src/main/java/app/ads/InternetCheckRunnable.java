/*
 * Polls network availability once per second and updates the splash activity's connected flag and
 * the status text. The runnable posts itself again on the activity's handler after every run, so
 * it keeps running until it is removed from that handler.
 */
package app.ads;

import lorvinix.livefootballscore.footballlivetv.Adsdk.Ads_SplashActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class InternetCheckRunnable implements Runnable {
    public final Ads_SplashActivity activity;
    public final TextView statusText;
    public final ViewGroup container;

    public InternetCheckRunnable(Ads_SplashActivity ads_SplashActivity, TextView textView, ViewGroup viewGroup) {
        this.activity = ads_SplashActivity;
        this.statusText = textView;
        this.container = viewGroup;
    }

    @Override
    public final void run() {
        if (this.activity.isNetworkAvailable()) {
            this.activity.connected = true;
            this.statusText.setText("Retry");
        } else {
            // The container is shown when offline but is not hidden again here.
            this.container.setVisibility(View.VISIBLE);
            this.activity.connected = false;
            this.statusText.setText("Please Connect To Internet");
        }
        // The 1000 ms re-post happens on both branches, whether the device is online or offline.
        this.activity.handler.postDelayed(this, 1000L);
    }
}

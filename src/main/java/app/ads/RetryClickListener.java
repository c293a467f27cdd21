package app.ads;

import adcallbacks.ResponseCallback;

import lorvinix.livefootballscore.footballlivetv.Adsdk.Ads_SplashActivity;

import android.view.View;

/**
 * The splash's retry button: once the connection is back, the callback runs the request again.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final Ads_SplashActivity activity;
    public final ResponseCallback callback;

    public RetryClickListener(Ads_SplashActivity activity, ResponseCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        if (activity.connected) {
            callback.onRetry();
        }
    }
}

/*
 * Full-screen callback for the third AdMob interstitial. After a dismissal it clears the
 * AdManager's third interstitial field, starts loading the next ad and clears the pending
 * callback, in that order.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * When the third AdMob interstitial closes, drops it, preloads a replacement and clears the
 * pending callback.
 */
public final class AdmobInterstitialFullScreenListenerB extends FullScreenContentCallback {
    public final AdManager.InterstitialHolder holder;

    public AdmobInterstitialFullScreenListenerB(AdManager.InterstitialHolder interstitialHolder) {
        this.holder = interstitialHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("my_log_admob_ins_3", "The ad was dismissed.");
        // A shown interstitial is not reused; nulling the field keeps the dismissed ad from being
        // shown again.
        this.holder.adManager.admobInterstitialAd3 = null;
        this.holder.adManager.loadAdmobInterstitial3();
        this.holder.adManager.clearPendingCallback();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("my_log_admob_ins_3", "The ad was shown.");
    }
}

/*
 * Full-screen callback for the first AdMob interstitial. After a dismissal it clears the
 * AdManager's primary interstitial field, starts loading the next ad and clears the pending
 * callback, in that order.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * When the first AdMob interstitial closes, drops it, preloads a replacement and clears the
 * pending callback.
 */
public final class AdmobInterstitialFullScreenListener extends FullScreenContentCallback {
    public final AdManager.InterstitialHolder holder;

    public AdmobInterstitialFullScreenListener(AdManager.InterstitialHolder interstitialHolder) {
        this.holder = interstitialHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("my_log_admob_ins_1", "The ad was dismissed.");
        // A shown interstitial is not reused; nulling the field keeps the dismissed ad from being
        // shown again.
        this.holder.adManager.admobInterstitialPrimary = null;
        this.holder.adManager.loadAdmobInterstitial1();
        this.holder.adManager.clearPendingCallback();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("my_log_admob_ins_1", "The ad was shown.");
    }
}

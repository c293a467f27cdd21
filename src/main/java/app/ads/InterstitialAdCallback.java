/*
 * Reacts to full-screen events of AdManager's second Google Mobile Ads interstitial, reached
 * through the InterstitialHolder.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final AdManager.InterstitialHolder holder;

    public InterstitialAdCallback(AdManager.InterstitialHolder interstitialHolder) {
        this.holder = interstitialHolder;
    }

    /**
     * On dismissal, the used ad is dropped, a replacement load starts at once, and the pending
     * callback is cleared.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("my_log_admob_ins_2", "The ad was dismissed.");
        this.holder.adManager.admobInterstitialAd2 = null;
        this.holder.adManager.loadAdmobInterstitial2();
        this.holder.adManager.clearPendingCallback();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("my_log_admob_ins_2", "The ad was shown.");
    }
}

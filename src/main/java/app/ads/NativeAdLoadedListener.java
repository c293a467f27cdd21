/*
 * Stores each loaded native ad in AdManager's first slot, replacing any earlier ad;
 * NativeAdFailedListener sets the same slot to null when a load fails.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;

    public NativeAdLoadedListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("my_log_admob_nativ_1", "onNativeAdLoaded: ");
        this.adManager.admobNativeAd1 = nativeAd;
    }
}

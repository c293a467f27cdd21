/*
 * Stores each loaded native ad in AdManager's third slot and logs the event.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdStoreListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;

    public NativeAdStoreListener(AdManager adManager) {
        this.adManager = adManager;
    }

    /**
     * Runs once per loaded ad, so the most recent load overwrites the slot.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("my_log_admob_nativ_3", "onNativeAdLoaded: ");
        this.adManager.admobNativeAd3 = nativeAd;
    }
}

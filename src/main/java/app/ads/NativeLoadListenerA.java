package app.ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stores each AdMob native ad that loads into slot 2, replacing whatever was there.
 */
public final class NativeLoadListenerA implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;

    public NativeLoadListenerA(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("my_log_admob_nativ_2", "onNativeAdLoaded: ");
        this.adManager.admobNativeAd2 = nativeAd;
    }
}

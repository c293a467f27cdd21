/*
 * Connects StartApp native load events to the caller's renderer. A received ad list goes to
 * NativeAdRenderer.bindStartAppAd with the same container and height flag, and a failure hands
 * those arguments to AdManager.tryNextNativeAd. Both outcomes are logged.
 */
package app.ads;

import adcallbacks.NativeAdRenderer;

import android.util.Log;
import android.view.ViewGroup;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppNativeAdListener implements AdEventListener {
    public final AdManager adManager;
    public final NativeAdRenderer nativeAdRenderer;
    public final StartAppNativeAd startAppNativeAd;
    public final ViewGroup container;
    public final boolean fixedHeight;

    public StartAppNativeAdListener(AdManager adManager, NativeAdRenderer nativeAdRenderer, StartAppNativeAd startAppNativeAd, ViewGroup viewGroup, boolean fixedHeight) {
        this.adManager = adManager;
        this.nativeAdRenderer = nativeAdRenderer;
        this.startAppNativeAd = startAppNativeAd;
        this.container = viewGroup;
        this.fixedHeight = fixedHeight;
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        Log.e("my_log_startapp", "onReceiveAd: ");
        // The whole list is passed on, and the renderer decides which ad to show.
        this.nativeAdRenderer.bindStartAppAd(this.startAppNativeAd.getNativeAds(), this.container, this.fixedHeight);
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        Log.e("my_log_startapp", "onFailedToReceiveAd: ");
        // The arguments are passed unchanged, so the retry renders into the same container with
        // the same sizing.
        this.adManager.tryNextNativeAd(this.container, this.nativeAdRenderer, this.fixedHeight);
    }
}

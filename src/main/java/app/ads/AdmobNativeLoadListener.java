/*
 * Renders a loaded AdMob native ad through the renderer, using the container and height flag that
 * loadAdmobNative captured when it started the request.
 */
package app.ads;

import adcallbacks.NativeAdRenderer;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdmobNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdRenderer renderer;
    public final ViewGroup container;
    public final boolean fixHeight;

    public AdmobNativeLoadListener(NativeAdRenderer nativeAdRenderer, ViewGroup viewGroup, boolean fixHeight) {
        this.renderer = nativeAdRenderer;
        this.container = viewGroup;
        this.fixHeight = fixHeight;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("my_log_admob_nativ_1", "onNativeAdLoaded: ");
        // Runs for a successful load only; load failures go to the separate AdListener, which
        // advances the native queue.
        this.renderer.bindAdMobAd(nativeAd, this.container, this.fixHeight);
    }
}

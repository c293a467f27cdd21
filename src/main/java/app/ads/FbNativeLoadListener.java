/*
 * Takes one Facebook native ad through load, media download and render. onAdLoaded starts the
 * media download. onMediaDownloaded passes the ad to the renderer with the container, and
 * fixedHeight goes in as the compact flag. onError hands the same container, renderer and flag to
 * AdManager.tryNextNativeAd.
 */
package app.ads;

import adcallbacks.NativeAdRenderer;

import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Facebook native listener. Once the ad loads it downloads the media, then hands the ad to the
 * renderer. On error it moves on to the next native source.
 */
public final class FbNativeLoadListener implements NativeAdListener {
    public final AdManager adManager;
    public final ViewGroup container;
    public final NativeAdRenderer renderer;
    public final boolean fixedHeight;
    public final NativeAd nativeAd;

    public FbNativeLoadListener(AdManager adManager, ViewGroup viewGroup, NativeAdRenderer nativeAdRenderer, boolean fixedHeight, NativeAd nativeAd) {
        this.adManager = adManager;
        this.container = viewGroup;
        this.renderer = nativeAdRenderer;
        this.fixedHeight = fixedHeight;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        this.renderer.bindFacebookAd(this.nativeAd, this.container, this.fixedHeight);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Identity check: only the ad this listener was built for starts a download; a null ad or
        // any other ad is ignored.
        if (this.nativeAd != null && this.nativeAd == ad) {
            this.nativeAd.downloadMedia();
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("my_log_fb", "onError: ");
        // The same slot is passed on, so the next source fills this same container.
        this.adManager.tryNextNativeAd(this.container, this.renderer, this.fixedHeight);
    }
}

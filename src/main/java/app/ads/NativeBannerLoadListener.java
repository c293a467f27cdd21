/*
 * Binds a loaded AdMob native ad used as a banner into the container that loadAdmobBannerNative
 * captured, with the height flag captured at the same time.
 */
package app.ads;

import adcallbacks.BannerAdHolder;

import lorvinix.livefootballscore.footballlivetv.Adsdk.bannerad.NativeAdBinder;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeBannerLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final BannerAdHolder holder;
    public final ViewGroup container;
    public final boolean fixHeight;

    public NativeBannerLoadListener(BannerAdHolder bannerAdHolder, ViewGroup viewGroup, boolean fixHeight) {
        this.holder = bannerAdHolder;
        this.container = viewGroup;
        this.fixHeight = fixHeight;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The holder is cast to NativeAdBinder, so any BannerAdHolder passed in must also be a
        // NativeAdBinder, or this throws ClassCastException.
        Log.e("my_log_admob_nativ_1111", "onNativeAdLoaded: ");
        ((NativeAdBinder) this.holder).bind(nativeAd, this.container, this.fixHeight);
    }
}

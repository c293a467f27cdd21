package adcallbacks;

import android.view.ViewGroup;

/**
 * Fills a native ad slot with a loaded ad, one method per ad network.
 */
public interface NativeAdRenderer {
    void bindAdMobAd(Object nativeAd, ViewGroup container, boolean compact);

    void bindFacebookAd(Object nativeAd, ViewGroup container, boolean compact);

    void bindStartAppAd(Object nativeAd, ViewGroup container, boolean compact);
}

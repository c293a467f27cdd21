package adcallbacks;

/**
 * What a banner slot hands to the banner loads; the listeners take it as a bannerad.NativeAdBinder.
 */
public interface BannerAdHolder {
}

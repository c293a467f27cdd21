/*
 * On a failed native ad load, logs the failure and sets AdManager's first native ad slot to null.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailedListener extends AdListener {
    public final AdManager adManager;

    public NativeAdFailedListener(AdManager adManager) {
        this.adManager = adManager;
    }

    /**
     * Only the failure event is overridden; the other AdListener events keep their default empty
     * behavior.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("my_log_admob_nativ_1", "onAdFailedToLoad: ");
        this.adManager.admobNativeAd1 = null;
    }
}

package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Failure listener for AdMob native slot 3. Clearing the field marks that slot as empty.
 */
public final class NativeLoadFailListenerA extends AdListener {
    public final AdManager adManager;

    public NativeLoadFailListenerA(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("my_log_admob_nativ_3", "onAdFailedToLoad: ");
        this.adManager.admobNativeAd3 = null;
    }
}

package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Failure listener for AdMob native slot 2. Clearing the field marks that slot as empty.
 */
public final class NativeLoadListenerB extends AdListener {
    public final AdManager adManager;

    public NativeLoadListenerB(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("my_log_admob_nativ_2", "onAdFailedToLoad: ");
        this.adManager.admobNativeAd2 = null;
    }
}

package app.ads;

import android.util.Log;

import network.RequestCallbacks;

/**
 * On an icon download failure, clears iconDrawable so the both-images check stays false.
 */
public final class BitmapErrorCallback implements RequestCallbacks.ErrorCallback {
    public final AdManager adManager;

    public BitmapErrorCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onError() {
        Log.e("my_log_!111", "onErrorResponse: bbbbb");
        this.adManager.iconDrawable = null;
    }
}

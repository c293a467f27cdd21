package app.ads;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a link ad icon download failure, clears iconDrawable so the both-images check stays false.
 */
public final class NativeErrorListener implements Response.ErrorListener {
    public final AdManager adManager;

    public NativeErrorListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("my_log_!111", "onErrorResponse: bbbbb");
        this.adManager.iconDrawable = null;
    }
}

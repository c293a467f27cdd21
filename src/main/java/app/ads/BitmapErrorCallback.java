/*
 * Handles a failed icon image download for a link ad by logging the failure and clearing
 * AdManager's icon drawable.
 */
package app.ads;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BitmapErrorCallback implements Response.ErrorListener {
    public final AdManager adManager;

    public BitmapErrorCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    /**
     * While the icon is null, the banner callback's both-present check stays false, so the link ad
     * is not rendered.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("my_log_!111", "onErrorResponse: bbbbb");
        this.adManager.iconDrawable = null;
    }
}

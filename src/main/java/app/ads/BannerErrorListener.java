package app.ads;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a link ad banner download failure, clears bannerDrawable so the both-images check stays false.
 */
public final class BannerErrorListener implements Response.ErrorListener {
    public final AdManager adManager;

    public BannerErrorListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("my_log_!111", "onErrorResponse: dddddd");
        this.adManager.bannerDrawable = null;
    }
}

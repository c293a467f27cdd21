package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.ViewGroup;

import com.android.volley.Response;

/**
 * Icon-image callback for the link ad. Rendering waits until both the icon and the banner
 * drawables are present.
 */
public final class BitmapReadyCallback implements Response.Listener<Bitmap> {
    public final AdManager adManager;
    public final ViewGroup container;
    public final boolean flag;
    public final String title;
    public final String body;
    public final String url;
    public final boolean fixedHeight;

    public BitmapReadyCallback(AdManager adManager, ViewGroup viewGroup, boolean z, String str, String str2, String str3, boolean z2) {
        this.adManager = adManager;
        this.container = viewGroup;
        this.flag = z;
        this.title = str;
        this.body = str2;
        this.url = str3;
        this.fixedHeight = z2;
    }

    @Override
    public final void onResponse(Bitmap obj) {
        // The result must be a Bitmap and contextActivity must already be set, or this line
        // throws.
        this.adManager.iconDrawable = new BitmapDrawable(AdManager.contextActivity.getResources(), (Bitmap) obj);
        Log.e("my_log_!111", "onResourceReady: bbbbb");
        // iconDrawable was just set, so this depends on the banner. Whichever image callback
        // finishes second calls renderLinkAd.
        if (this.adManager.bannerDrawable != null && this.adManager.iconDrawable != null) {
            this.adManager.renderLinkAd(this.container, this.flag, this.title, this.body, this.url, this.fixedHeight);
        }
    }
}

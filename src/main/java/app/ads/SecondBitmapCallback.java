package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.ViewGroup;

import com.android.volley.Response;

/**
 * Banner-image callback for the link ad. It pairs with an icon callback before rendering.
 */
public final class SecondBitmapCallback implements Response.Listener<Bitmap> {
    public final AdManager adManager;
    public final ViewGroup container;
    public final boolean flag;
    public final String title;
    public final String body;
    public final String url;
    public final boolean fixedHeight;

    public SecondBitmapCallback(AdManager adManager, ViewGroup viewGroup, boolean z, String str, String str2, String str3, boolean z2) {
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
        // The result must be a Bitmap, and contextActivity must already be set.
        this.adManager.bannerDrawable = new BitmapDrawable(AdManager.contextActivity.getResources(), (Bitmap) obj);
        Log.e("my_log_!111", "onResourceReady: dddddd");
        // bannerDrawable was just set, so rendering depends on whether the icon has already
        // arrived.
        if (this.adManager.bannerDrawable != null && this.adManager.iconDrawable != null) {
            this.adManager.renderLinkAd(this.container, this.flag, this.title, this.body, this.url, this.fixedHeight);
        }
    }
}

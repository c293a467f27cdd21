/*
 * Listens for a link ad's icon bitmap, wraps it in a drawable on the shared AdManager, and calls
 * renderLinkAd when the banner drawable is already there. The render arguments are fixed at
 * construction and forwarded unchanged. If the banner is still downloading, the render waits for
 * the banner callback instead.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.ViewGroup;

import com.android.volley.Response;

public final class BitmapReadyCallback implements Response.Listener<Bitmap> {
    public final AdManager adManager;
    public final ViewGroup container;
    public final boolean fixedHeight;
    public final String linkUrl;
    public final String title;
    public final String description;
    public final boolean isBanner;

    public BitmapReadyCallback(AdManager adManager, ViewGroup viewGroup, boolean fixedHeight, String linkUrl, String title, String description, boolean isBanner) {
        this.adManager = adManager;
        this.container = viewGroup;
        this.fixedHeight = fixedHeight;
        this.linkUrl = linkUrl;
        this.title = title;
        this.description = description;
        this.isBanner = isBanner;
    }

    @Override
    public final void onResponse(Bitmap bitmap) {
        // The drawable is built from AdManager.contextActivity's resources, so that static field
        // must be set before the response arrives.
        this.adManager.iconDrawable = new BitmapDrawable(AdManager.contextActivity.getResources(), bitmap);
        Log.e("my_log_!111", "onResourceReady: bbbbb");
        // Example: the banner is loaded and the icon is loaded now, so both are non-null and the
        // ad renders; with no banner yet, this call returns without rendering.
        if (this.adManager.bannerDrawable != null && this.adManager.iconDrawable != null) {
            this.adManager.renderLinkAd(this.container, this.fixedHeight, this.linkUrl, this.title, this.description, this.isBanner);
        }
    }
}

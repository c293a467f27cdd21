/*
 * Receives the banner bitmap for a link ad, stores it as AdManager's bannerDrawable, and renders
 * the ad when the icon drawable is also present. The render arguments are captured at construction
 * and forwarded unchanged. It is the counterpart of the icon callbacks, and whichever download
 * completes last triggers renderLinkAd.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.ViewGroup;

import com.android.volley.Response;

public final class SecondBitmapCallback implements Response.Listener<Bitmap> {
    public final AdManager adManager;
    public final ViewGroup container;
    public final boolean fixedHeight;
    public final String linkUrl;
    public final String title;
    public final String description;
    public final boolean isBanner;

    public SecondBitmapCallback(AdManager adManager, ViewGroup viewGroup, boolean fixedHeight, String linkUrl, String title, String description, boolean isBanner) {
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
        // AdManager.contextActivity supplies the resources here, so it must be set before this
        // callback fires.
        this.adManager.bannerDrawable = new BitmapDrawable(AdManager.contextActivity.getResources(), bitmap);
        Log.e("my_log_!111", "onResourceReady: dddddd");
        // Example: if the icon failed, BitmapErrorCallback has set iconDrawable to null, so the
        // check fails and the ad is never rendered.
        if (this.adManager.bannerDrawable != null && this.adManager.iconDrawable != null) {
            this.adManager.renderLinkAd(this.container, this.fixedHeight, this.linkUrl, this.title, this.description, this.isBanner);
        }
    }
}

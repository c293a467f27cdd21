// Stand-in for the StartApp SDK's NativeAdDetails (not served): one native ad's content, which a
// test fills with the setters.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public class NativeAdDetails {
    private String title;
    private String description;
    private Bitmap imageBitmap;
    private Bitmap secondaryImageBitmap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public Bitmap getSecondaryImageBitmap() {
        return secondaryImageBitmap;
    }

    public void setSecondaryImageBitmap(Bitmap secondaryImageBitmap) {
        this.secondaryImageBitmap = secondaryImageBitmap;
    }

    /** Clicks are not reported anywhere: there is no ad service. */
    public void registerViewForInteraction(View view) {
    }
}

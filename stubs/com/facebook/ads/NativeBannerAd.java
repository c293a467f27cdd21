// Stand-in for the Audience Network SDK's NativeBannerAd (not served); see NativeAdBase.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Clicks are not reported anywhere: there is no ad service. */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
    }
}

// Stand-in for the Audience Network SDK's AudienceNetworkAds (not served): initialisation completes, no ad service.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}

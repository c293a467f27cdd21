// Stand-in for the StartApp SDK's StartAppSDK (not served): initialisation completes, no ad service.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}

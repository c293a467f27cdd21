// Stand-in for the AdMob SDK's AdListener (not served): the failure callback of an AdLoader.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

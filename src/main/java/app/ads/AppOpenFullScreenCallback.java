package app.ads;

import lorvinix.livefootballscore.footballlivetv.Adsdk.AdMobAppOpenManager;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * While the app open ad is up it blocks another one; once it is closed the used ad is dropped
 * and the next one fetched.
 */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AdMobAppOpenManager manager;

    public AppOpenFullScreenCallback(AdMobAppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.manager.appOpenAd = null;
        AdMobAppOpenManager.isShowingAd = false;
        this.manager.fetchAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdMobAppOpenManager.isShowingAd = true;
    }
}

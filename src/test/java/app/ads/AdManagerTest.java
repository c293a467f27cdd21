/*
 * Tests the ad manager under Robolectric: how often the main and back interstitials appear, the
 * per-platform queue each show builds, stored ID alternation, the redirect and update flags in the
 * server config, and rendering and preloading of the house ad. Each test stores a config through
 * AdsConfig.store, which also clears the singleton and its static counters. It then takes a new
 * manager from getInstance, so the test runs as a freshly started app with its own settings.
 */
package app.ads;

import static app.ads.AdsConfig.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import adcallbacks.ResponseCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import lorvinix.livefootballscore.footballlivetv.AppTestSupport;
import lorvinix.livefootballscore.footballlivetv.Adsdk.Ads_SplashActivity;
import lorvinix.livefootballscore.footballlivetv.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * store sets the singleton to null, so the manager must be fetched after it.
     */
    private AdManager manager(Object... settings) throws Exception {
        AdsConfig.store(activity, settings);
        return AdManager.getInstance(activity);
    }

    @Test
    public void mainAdShowsEveryNthCallAfterTheDialogAndReleasesOnce() throws Exception {
        AdManager ads = manager("mainClickCntSwAd", 2, "dialogBeforeAdShow", 1);
        InterstitialAd ready = new InterstitialAd();
        // Gives the ready ad a full-screen listener built on an empty holder of this manager.
        ready.setFullScreenContentCallback(new AdmobInterstitialFullScreenListener(ads.new InterstitialHolder() {}));
        ads.admobInterstitialPrimary = ready;
        // Callback counts per call: the first showMainAd, the second showMainAd, then showBackAd;
        // each must end at exactly 1.
        int[] done = new int[3];

        ads.showMainAd(activity, () -> done[0]++);
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        assertEquals(0, done[0]);
        // Two seconds of looper time run the delayed steps that close the dialog and use up the
        // ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        idle();
        assertFalse(hud.isShowing());
        assertNull(ads.admobInterstitialPrimary);

        ads.showMainAd(activity, () -> done[1]++);
        // With mainClickCntSwAd at 2, this second call shows nothing and runs its callback before
        // it returns.
        assertEquals(1, done[1]);

        // Third call shows again, but no platform has an ad now: each one falls through to the end.
        ads.showBackAd(activity, () -> done[2]++);
        // Idles the looper for up to ten seconds until the fall-through reaches the callback.
        AppTestSupport.waitFor(() -> done[2] > 0);
        idle();
        assertEquals("[1, 1, 1]", Arrays.toString(done));
    }

    @Test
    public void adsOffSkipAllAndQueueFollowsModeAndRotation() throws Exception {
        int[] done = {0};
        // With adShowStatus 0 the callback runs at once and no queue is built.
        manager("adShowStatus", 0).showMainAd(activity, () -> done[0]++);
        assertEquals(1, done[0]);
        assertNull(AdManager.instance.platformQueue);

        // A ready AdMob ad ends the chain, so the queue shows what was tried before it.
        for (int mode = 0; mode <= 1; mode++) {
            AdManager ads = manager("howShowAd", mode);
            ads.admobInterstitialPrimary = new InterstitialAd();
            List<String> all = Arrays.asList("Admob", "Facebook", "StartApp", "Link_Ad");
            // Mode 0 keeps the full order on both calls. In mode 1 the first call lists all four
            // platforms, and the next three leave out Facebook, then StartApp, then Link_Ad, with
            // Admob always first.
            List<?>[] expected = mode == 0 ? new List<?>[]{all, all}
                    : new List<?>[]{all, Arrays.asList("Admob", "StartApp", "Link_Ad"),
                    Arrays.asList("Admob", "Facebook", "Link_Ad"), Arrays.asList("Admob", "Facebook", "StartApp")};
            for (List<?> queue : expected) {
                ads.showMainAd(activity, () -> { });
                idle();
                assertEquals(queue, ads.platformQueue);
            }
        }
    }

    @Test
    public void idTogglesAlternateAndSurviveARestart() throws Exception {
        AdManager ads = manager();
        assertEquals("admob-interstitial-1", ads.nextAdmobInterstitialId());
        assertEquals("admob-native-1", ads.nextAdmobNativeId());
        assertEquals("admob-banner-1", ads.nextAdmobBannerId());
        // Moves the stored Facebook interstitial index from 0 to 1.
        ads.loadFacebookInterstitial();
        // A second manager, as after a restart: the statics are reset but the preferences are
        // kept, so each kind goes on to its second ID and then wraps back to the first.
        ads = manager();
        assertEquals("admob-interstitial-2", ads.nextAdmobInterstitialId());
        assertEquals("admob-native-2", ads.nextAdmobNativeId());
        assertEquals("admob-banner-2", ads.nextAdmobBannerId());
        assertEquals("admob-interstitial-1", ads.nextAdmobInterstitialId());
        assertEquals(1, AdManager.prefs.getInt("which_id_fb_ins", 0));
    }

    @Test
    public void handleResponseRedirectsAsksForUpdateOrGoesOn() throws Exception {
        Ads_SplashActivity splash = Robolectric.buildActivity(Ads_SplashActivity.class).setup().get();
        String[] got = new String[2];
        ResponseCallback screen = new ResponseCallback() {
            public void onResponse(JSONObject extraData) { got[0] = extraData.optString("islive"); }
            public void onRetry() { }
            public void onContinue() { got[1] = "continue"; }
        };
        // Cases are a redirect, an update prompt under two versionCode lists, and the plain
        // config. The expected dialog text below is the redirect URL, the app's own store page for
        // "2,3", and no dialog for "5,1" or for the plain config.
        Object[][] cases = {{"redirectOtherAppStatus", 1, "redirectUrl", "http://config.footballapp.test/new"},
                {"updateAppDialogStatus", 1, "versionCode", "2,3"}, {"updateAppDialogStatus", 1, "versionCode", "5,1"}, {}};
        String[] shown = {"http://config.footballapp.test/new",
                "https://play.google.com/store/apps/details?id=" + splash.getPackageName(), null, null};
        for (int i = 0; i < cases.length; i++) {
            got[1] = null;
            AdsConfig.store(splash, cases[i]);
            // Without this reset, getLatestDialog would still return the previous case's dialog.
            ShadowDialog.reset();
            AdManager.getInstance(splash).handleResponse(new AdConfigCallback(new ConfigResponseListener(splash, splash, screen)), 1);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(shown[i], dialog == null ? null : ((TextView) dialog.findViewById(R.id.link_text)).getText().toString());
            // Only the cases without a dialog reach onContinue, yet every case delivers extra data
            // whose islive is "true".
            assertEquals(i >= 2 ? "continue" : null, got[1]);
            assertEquals("true", got[0]);
        }
    }

    @Test
    public void houseAdButtonAndClicksFollowItsLink() throws Exception {
        AdManager ads = manager();
        ads.iconDrawable = ads.bannerDrawable = new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        FrameLayout slot = new FrameLayout(activity);
        String store = "https://play.google.com/store/apps/details?id=";
        String[] links = {store + "com.example.matchquiz", store + "com.example.installed", "http://config.footballapp.test/footapi/promo.html"};
        String[] buttons = {"Install", "Open", "Play Now"};
        // Registers the package and a launcher activity for it, so the package manager sees it as
        // installed and can build a launch intent.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        shadowOf(activity.getPackageManager()).installPackage(installed);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.installed";
        launcher.activityInfo.name = "com.example.installed.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.installed"), launcher);
        for (int i = 0; i < links.length; i++) {
            ads.renderLinkAd(slot, false, links[i], "Title", "Body", i == 2);
            TextView button = slot.findViewById(R.id.native_ad_call_to_action);
            // A store link to a package that is not installed reads Install, one to the installed
            // package reads Open, and the web link reads Play Now.
            assertEquals(buttons[i], button.getText().toString());
            slot.findViewById(R.id.native_ad_title).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Tapping the title does one of three things: it opens the store link as data with no
            // package, it launches the installed app by component with no data, or it opens the
            // web link in package com.android.chrome.
            assertEquals(i == 1 ? null : links[i], next.getDataString());
            assertEquals(i == 0 ? null : i == 1 ? "com.example.installed" : "com.android.chrome",
                    i == 1 ? next.getComponent().getPackageName() : next.getPackage());
        }
    }

    @Test
    public void preLoadLinkAdAlternatesLinksAndCyclesLogosAndBanners() throws Exception {
        AdManager ads = manager();
        String[] titles = {"Match Quiz", "Penalty Shootout", "Match Quiz", "Penalty Shootout"};
        // Stored counters after each call, in the order of the keys below. Calls 1 and 3 advance
        // the first ad's logo and banner, call 2 advances the second ad's, and call 4 leaves all
        // four as call 3 left them.
        int[][] indexes = {{1, 1, 0, 0}, {1, 1, 1, 1}, {2, 2, 1, 1}, {2, 2, 1, 1}};
        for (int i = 0; i < titles.length; i++) {
            ads.preLoadLinkAd(activity);
            assertEquals(titles[i], ((TextView) ads.linkAdView.findViewById(R.id.ins_title)).getText().toString());
            assertEquals(i % 2 == 0 ? AdManager.link1 : AdManager.link2, ads.linkUrl);
            String[] keys = {"which_logo_1", "which_banner_1", "which_logo_2", "which_banner_2"};
            for (int k = 0; k < keys.length; k++) {
                assertEquals(keys[k] + " after " + (i + 1), indexes[i][k], AdManager.prefs.getInt(keys[k], 0));
            }
            // After the first call the test waits for the logo drawable to arrive before it
            // preloads again.
            if (i == 0) AppTestSupport.waitFor(() -> ads.logoDrawable != null);
        }
    }
}

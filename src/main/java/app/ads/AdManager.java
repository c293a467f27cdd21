/*
 * Reads ad settings from a cached JSON response in SharedPreferences, starts the AdMob, Audience
 * Network and StartApp SDKs, preloads ad units, and shows interstitial, native and banner ads,
 * including self-hosted link ads. Each show request first passes a click-count gate, then builds a
 * queue of platform names from the comma-separated "adPlatformSequence" setting. A platform with
 * nothing ready drops itself and hands over to the next name, until one shows or the queue
 * empties. An interstitial's AdCallback waits in pendingCallback until a dismiss handler or an
 * empty queue releases it. getInstance and then handleResponse must run before any show or load
 * call.
 */
package app.ads;

import app.apps.AppRegistry;

import adcallbacks.BannerAdHolder;
import adcallbacks.NativeAdRenderer;
import adcallbacks.ResponseCallback;

import lorvinix.livefootballscore.footballlivetv.Adsdk.bannerad.NativeAdBinder;
import lorvinix.livefootballscore.footballlivetv.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import jp.wasabeef.blurry.Blurry;

import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import androidx.browser.customtabs.CustomTabsIntent;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import androidx.palette.graphics.Palette;

/**
 * Most configuration and counters are static, so they outlive any instance and are shared by every
 * caller. Ad slots and the native queue are per instance, though getInstance keeps a single
 * instance in the static instance field.
 */
public final class AdManager {

    /**
     * Empty strings are the defaults until a cached response is parsed. The load methods treat an
     * empty primary ID as "platform not configured" and skip to the next platform.
     */
    public static String privacyPolicyLink = "", link1 = "", link2 = "";
    public static String admobAppOpen1 = "", admobAppOpen2 = "", admobInterstitial1 = "", admobInterstitial2 = "", admobBanner1 = "", admobBanner2 = "", admobNative1 = "", admobNative2 = "";
    public static String fbInterstitial1 = "", fbInterstitial2 = "", fbNative1 = "", fbNative2 = "", fbBanner1 = "", fbBanner2 = "";
    public static String startAppId = "";
    public static Activity contextActivity, currentActivity;

    /**
     * The show counters start at -1 and are pre-incremented, so the first request sees 0, and 0
     * modulo any interval is 0; this lets the very first request through the gate. With an
     * interval of 3, requests numbered 0, 3, 6 and so on proceed. The ...ClickCount fields hold
     * those intervals, and an interval of 0 disables the gate.
     */
    public static int backClickCount = 0, innerClickCount = 0, showCounter = -1, nativeShowCounter = -1, bannerShowCounter = -1;
    /**
     * nativeCallCount is the per-instance rotation counter for native ads. It is incremented
     * before use, so its first value is 0, which makes the first name in the sequence lead.
     */
    public int nativeCallCount = -1, bannerCallCount = -1;
    /**
     * Rises once per interstitial request that passes the gate. Its remainder modulo the number of
     * platforms picks which platform goes first in mode 1.
     */
    public static int sequenceCounter = -1;
    /**
     * Status fields treat 1 as enabled and 0 as disabled. showMode mirrors "howShowAd": 0 keeps
     * the configured platform order and 1 rotates which platform leads. The show methods read that
     * value back from prefs rather than from this field.
     */
    public static int startAppStatus = 0, updateDialogStatus = 0, redirectOtherAppStatus = 0, adShowStatus = 0, showMode = 1, preloadNative = 0;
    public static int preloadInterstitial = 0, linkAdStatus = 0, fbShowStatus = 0, admobShowStatus = 0, dialogBeforeAd = 0, bannerClickCount = 0, nativeClickCount = 0;
    public static String redirectUrl = "", adText1 = "", adText2 = "";
    public static String bannerHeight1Text = "", bannerHeight2Text = "", bannerPath1 = "", bannerPath2 = "", linkDescription2 = "";
    public static String description1 = "", versionCode = "";
    public static String linkLogos1 = "", linkLogos2 = "";
    /**
     * Fallback queues of platform names: the head is the platform being tried, and a miss removes
     * it and tries the new head. platformQueue and pendingNativePlatforms are replaced by a fresh
     * list on every request that passes the gate.
     */
    public ArrayList<String> pendingNativePlatforms, pendingBannerPlatforms, platformQueue;
    /**
     * Three preloaded AdMob native ads for banner placements and three for native placements. Null
     * means the slot is empty; a consumed slot is set to null and a new load is started for it.
     */
    public NativeAd admobBannerAd1, admobBannerAd2, admobBannerAd3, admobNativeAd1, admobNativeAd2, admobNativeAd3;
    /**
     * iconDrawable and bannerDrawable are reset to null before each native link ad download and
     * are read by renderLinkAd. logoDrawable receives the icon fetched by preLoadLinkAd, or null
     * when that download fails.
     */
    public BitmapDrawable iconDrawable, bannerDrawable, logoDrawable;
    public static int mainClickCount = 0;
    /**
     * Created and loaded in automatic mode by handleResponse when StartApp is enabled.
     * showInterstitial replaces it with a new, unloaded instance when it is null.
     */
    public static StartAppAd startAppAd;
    /**
     * Holds the callback of the interstitial request in progress. A new request overwrites it, and
     * clearPendingCallback calls it at most once and then nulls it.
     */
    public static AdCallback pendingCallback;
    public static String platformSequence = "";

    /**
     * Three AdMob interstitial slots that showInterstitial tries in order. Each is set by its own
     * loader on success and nulled on load failure.
     */
    public InterstitialAd admobInterstitialPrimary, admobInterstitialAd2, admobInterstitialAd3;
    /**
     * Set only after an Audience Network interstitial has finished loading, so a non-null value is
     * ready to show.
     */
    public com.facebook.ads.InterstitialAd fbInterstitialAd;

    /**
     * Assigned on every constructor call and used by all static and instance code. They stay null
     * until an AdManager has been constructed.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    public static AdManager instance = null;
    /**
     * Result of the latest preLoadLinkAd call: the inflated link ad view and the URL it belongs
     * to.
     */
    public View linkAdView;
    public String linkUrl;

    /**
     * Called when an interstitial flow ends. That happens when the gate skips the ad, when a shown
     * ad is dismissed or hidden, or when no queued platform could show one.
     */
    public interface AdCallback {
        void onFinished();
    }

    /**
     * Load callback of one interstitial slot; its full-screen listener reaches the manager
     * through adManager.
     */
    public abstract class InterstitialHolder extends InterstitialAdLoadCallback {
        public final AdManager adManager = AdManager.this;
    }

    /**
     * Parses the cached response straight into the static fields. A missing key or wrong type
     * throws, and the exception is caught and logged. Fields read before the failure keep their
     * new values, and later ones keep whatever they held before.
     */
    public AdManager(Activity activity) {
        contextActivity = activity;
        currentActivity = activity;
        // The preferences file is named after the app's package, so every AdManager instance opens
        // the same store.
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Load cached ad config on construction
        String cached = prefs.getString("response", "");
        // With an empty cache all fields stay at their defaults. Since adShowStatus stays 0, every
        // show request finishes at once until a response is stored under "response".
        if (!cached.isEmpty()) {
            try {
                JSONObject root = new JSONObject(cached);
                JSONObject appData = root.getJSONObject("APP_SETTINGS");
                // The result is discarded. The call only checks that "STATUS" exists and reads as
                // a boolean; otherwise parsing stops here.
                root.getBoolean("STATUS");
                AppRegistry.adStatus = appData.getString("Ad_Status");
                privacyPolicyLink = appData.getString("app_privacyPolicyLink");
                updateDialogStatus = appData.getInt("updateAppDialogStatus");
                versionCode = appData.getString("versionCode");
                redirectOtherAppStatus = appData.getInt("redirectOtherAppStatus");
                redirectUrl = appData.getString("redirectUrl");
                dialogBeforeAd = appData.getInt("dialogBeforeAdShow");
                adShowStatus = appData.getInt("adShowStatus");
                showMode = appData.getInt("howShowAd");
                preloadInterstitial = appData.getInt("isAdPreload_ins");
                preloadNative = appData.getInt("isAdPreload_nb");
                platformSequence = appData.getString("adPlatformSequence");
                mainClickCount = appData.getInt("mainClickCntSwAd");
                innerClickCount = appData.getInt("innerClickCntSwAd");
                backClickCount = appData.getInt("backClickCntSwAd");
                bannerClickCount = appData.getInt("bannerlickCntSwAd");
                nativeClickCount = appData.getInt("nativeClickCntSwAd");
                // persist
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("updateAppDialogStatus", updateDialogStatus).apply();
                editor.putString("versionCode", versionCode).apply();
                editor.putInt("redirectOtherAppStatus", redirectOtherAppStatus).apply();
                editor.putString("redirectUrl", redirectUrl).apply();
                editor.putInt("dialogBeforeAdShow", dialogBeforeAd).apply();
                editor.putInt("adShowStatus", adShowStatus).apply();
                editor.putInt("howShowAd", showMode).apply();
                editor.putInt("isAdPreload_ins", preloadInterstitial).apply();
                editor.putInt("isAdPreload_nb", preloadNative).apply();
                editor.putString("adPlatformSequence", platformSequence).apply();
                editor.putInt("mainClickCntSwAd", mainClickCount).apply();
                editor.putInt("innerClickCntSwAd", innerClickCount).apply();
                editor.putInt("backClickCntSwAd", backClickCount).apply();
                editor.putInt("bannerlickCntSwAd", bannerClickCount).apply();
                editor.putInt("nativeClickCntSwAd", nativeClickCount).apply();

                // All four PLACEMENT sections must exist: Admob, Facebook, StartApp and Link_Ad. A
                // missing section aborts parsing of that section and of every later one.
                JSONObject admobPlacement = root.getJSONObject("PLACEMENT").getJSONObject("Admob");
                admobShowStatus = admobPlacement.getInt("ad_showAdStatus");
                // Lookups whose results are dropped still throw when the key is absent, so they
                // act as required-key checks.
                admobPlacement.getString("AppID");
                admobAppOpen1 = admobPlacement.getString("Appopen1");
                admobAppOpen2 = admobPlacement.getString("Appopen2");
                admobInterstitial1 = admobPlacement.getString("Interstitial1");
                admobInterstitial2 = admobPlacement.getString("Interstitial2");
                admobNative1 = admobPlacement.getString("Native1");
                admobNative2 = admobPlacement.getString("Native2");
                admobBanner1 = admobPlacement.getString("Banner1");
                admobBanner2 = admobPlacement.getString("Banner2");
                admobPlacement.getString("RewardedVideo1");
                admobPlacement.getString("RewardedVideo2");
                admobPlacement.getString("OtherId1");
                admobPlacement.getString("OtherId2");

                JSONObject fbPlacement = root.getJSONObject("PLACEMENT").getJSONObject("Facebook");
                fbShowStatus = fbPlacement.getInt("ad_showAdStatus");
                fbPlacement.getString("AppID");
                fbInterstitial1 = fbPlacement.getString("Interstitial1");
                fbInterstitial2 = fbPlacement.getString("Interstitial2");
                fbNative1 = fbPlacement.getString("Native1");
                fbNative2 = fbPlacement.getString("Native2");
                fbBanner1 = fbPlacement.getString("Banner1");
                fbBanner2 = fbPlacement.getString("Banner2");
                fbPlacement.getString("RewardedVideo1");
                fbPlacement.getString("RewardedVideo2");
                fbPlacement.getString("OtherId1");
                fbPlacement.getString("OtherId2");

                JSONObject spPlacement = root.getJSONObject("PLACEMENT").getJSONObject("StartApp");
                startAppStatus = spPlacement.getInt("ad_showAdStatus");
                startAppId = spPlacement.getString("AppID");
                spPlacement.getString("OtherId1");
                spPlacement.getString("OtherId2");

                // The link ad logos and banners are comma-separated lists of image URLs.
                // preLoadLinkAd and loadLinkAdNative rotate through them.
                JSONObject linkPlacement = root.getJSONObject("PLACEMENT").getJSONObject("Link_Ad");
                linkAdStatus = linkPlacement.getInt("ad_showAdStatus");
                link1 = linkPlacement.getString("Link1");
                link2 = linkPlacement.getString("Link2");
                linkLogos1 = linkPlacement.getString("AdLogo1");
                linkLogos2 = linkPlacement.getString("AdLogo2");
                adText1 = linkPlacement.getString("AdText1");
                adText2 = linkPlacement.getString("AdText2");
                description1 = linkPlacement.getString("Description1");
                linkDescription2 = linkPlacement.getString("Description2");
                bannerPath1 = linkPlacement.getString("AdBannerP1");
                bannerPath2 = linkPlacement.getString("AdBannerP2");
                bannerHeight1Text = linkPlacement.getString("AdBannerH1");
                bannerHeight2Text = linkPlacement.getString("AdBannerH2");
                linkPlacement.getString("OtherId1");
                linkPlacement.getString("OtherId2");
                linkPlacement.getString("AdGif1");
                linkPlacement.getString("AdGif2");
            } catch (Exception e) {
                Log.e("my_log_respones", "getResponseFromPref: " + e.getMessage());
            }
        }
    }

    /**
     * Returns the single shared instance and creates it on first use. contextActivity is updated
     * on every call. currentActivity, which the SDK loads and link ad views use, is set only when
     * the instance is first constructed.
     */
    public static AdManager getInstance(Activity activity) {
        contextActivity = activity;
        if (instance == null) {
            instance = new AdManager(activity);
        }
        return instance;
    }

    /**
     * Re-parses the cached response, then tells the callback whether to redirect, ask for an
     * update or proceed; callback must be an AdConfigCallback, or the casts throw. Only the
     * proceed path starts the SDKs and preloads ads. Nothing at all happens when no response is
     * cached. versionId is compared as text with the comma-separated versionCode list.
     */
    public void handleResponse(ResponseCallback callback, int versionId) {
        String cached = prefs.getString("response", "");
        if (!cached.isEmpty()) {
            // A parse failure breaks out of this block and skips only the EXTRA_DATA step. The
            // redirect and update decision below still runs with whatever fields were set.
            parse:
            {
                JSONObject root;
                try {
                    Log.e("my_log", "onResponse: enter1111");
                    root = new JSONObject(cached);
                    JSONObject appData = root.getJSONObject("APP_SETTINGS");
                    AppRegistry.adStatus = appData.getString("Ad_Status");
                    privacyPolicyLink = appData.getString("app_privacyPolicyLink");
                    root.getBoolean("STATUS");
                    updateDialogStatus = appData.getInt("updateAppDialogStatus");
                    versionCode = appData.getString("versionCode");
                    redirectOtherAppStatus = appData.getInt("redirectOtherAppStatus");
                    redirectUrl = appData.getString("redirectUrl");
                    dialogBeforeAd = appData.getInt("dialogBeforeAdShow");
                    adShowStatus = appData.getInt("adShowStatus");
                    showMode = appData.getInt("howShowAd");
                    preloadInterstitial = appData.getInt("isAdPreload_ins");
                    preloadNative = appData.getInt("isAdPreload_nb");
                    platformSequence = appData.getString("adPlatformSequence");
                    mainClickCount = appData.getInt("mainClickCntSwAd");
                    innerClickCount = appData.getInt("innerClickCntSwAd");
                    backClickCount = appData.getInt("backClickCntSwAd");
                    bannerClickCount = appData.getInt("bannerlickCntSwAd");
                    nativeClickCount = appData.getInt("nativeClickCntSwAd");
                    // persist
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("updateAppDialogStatus", updateDialogStatus).apply();
                    editor.putString("versionCode", versionCode).apply();
                    editor.putInt("redirectOtherAppStatus", redirectOtherAppStatus).apply();
                    editor.putString("redirectUrl", redirectUrl).apply();
                    editor.putInt("dialogBeforeAdShow", dialogBeforeAd).apply();
                    editor.putInt("adShowStatus", adShowStatus).apply();
                    editor.putInt("howShowAd", showMode).apply();
                    editor.putInt("isAdPreload_ins", preloadInterstitial).apply();
                    editor.putInt("isAdPreload_nb", preloadNative).apply();
                    editor.putString("adPlatformSequence", platformSequence).apply();
                    editor.putInt("mainClickCntSwAd", mainClickCount).apply();
                    editor.putInt("innerClickCntSwAd", innerClickCount).apply();
                    editor.putInt("backClickCntSwAd", backClickCount).apply();
                    editor.putInt("bannerlickCntSwAd", bannerClickCount).apply();
                    editor.putInt("nativeClickCntSwAd", nativeClickCount).apply();

                    JSONObject admobPlacement = root.getJSONObject("PLACEMENT").getJSONObject("Admob");
                    admobShowStatus = admobPlacement.getInt("ad_showAdStatus");
                    admobPlacement.getString("AppID");
                    admobAppOpen1 = admobPlacement.getString("Appopen1");
                    admobAppOpen2 = admobPlacement.getString("Appopen2");
                    admobInterstitial1 = admobPlacement.getString("Interstitial1");
                    admobInterstitial2 = admobPlacement.getString("Interstitial2");
                    admobNative1 = admobPlacement.getString("Native1");
                    admobNative2 = admobPlacement.getString("Native2");
                    admobBanner1 = admobPlacement.getString("Banner1");
                    admobBanner2 = admobPlacement.getString("Banner2");
                    admobPlacement.getString("RewardedVideo1");
                    admobPlacement.getString("RewardedVideo2");
                    admobPlacement.getString("OtherId1");
                    admobPlacement.getString("OtherId2");

                    JSONObject fbPlacement = root.getJSONObject("PLACEMENT").getJSONObject("Facebook");
                    fbShowStatus = fbPlacement.getInt("ad_showAdStatus");
                    fbPlacement.getString("AppID");
                    fbInterstitial1 = fbPlacement.getString("Interstitial1");
                    fbInterstitial2 = fbPlacement.getString("Interstitial2");
                    fbNative1 = fbPlacement.getString("Native1");
                    fbNative2 = fbPlacement.getString("Native2");
                    fbBanner1 = fbPlacement.getString("Banner1");
                    fbBanner2 = fbPlacement.getString("Banner2");
                    fbPlacement.getString("RewardedVideo1");
                    fbPlacement.getString("RewardedVideo2");
                    fbPlacement.getString("OtherId1");
                    fbPlacement.getString("OtherId2");

                    JSONObject spPlacement = root.getJSONObject("PLACEMENT").getJSONObject("StartApp");
                    startAppStatus = spPlacement.getInt("ad_showAdStatus");
                    startAppId = spPlacement.getString("AppID");
                    spPlacement.getString("OtherId1");
                    spPlacement.getString("OtherId2");

                    JSONObject linkPlacement = root.getJSONObject("PLACEMENT").getJSONObject("Link_Ad");
                    linkAdStatus = linkPlacement.getInt("ad_showAdStatus");
                    link1 = linkPlacement.getString("Link1");
                    link2 = linkPlacement.getString("Link2");
                    linkLogos1 = linkPlacement.getString("AdLogo1");
                    linkLogos2 = linkPlacement.getString("AdLogo2");
                    adText1 = linkPlacement.getString("AdText1");
                    adText2 = linkPlacement.getString("AdText2");
                    description1 = linkPlacement.getString("Description1");
                    linkDescription2 = linkPlacement.getString("Description2");
                    bannerPath1 = linkPlacement.getString("AdBannerP1");
                    bannerPath2 = linkPlacement.getString("AdBannerP2");
                    bannerHeight1Text = linkPlacement.getString("AdBannerH1");
                    bannerHeight2Text = linkPlacement.getString("AdBannerH2");
                    linkPlacement.getString("OtherId1");
                    linkPlacement.getString("OtherId2");
                    linkPlacement.getString("AdGif1");
                    linkPlacement.getString("AdGif2");
                } catch (Exception e) {
                    Log.e("my_log_respones", "getResponseFromPref: " + e.getMessage());
                    break parse;
                }
                try {
                    // EXTRA_DATA is optional: a missing section, or an exception thrown by
                    // onExtraData, is ignored.
                    JSONObject extra = root.getJSONObject("EXTRA_DATA");
                    ((AdConfigCallback) callback).onExtraData(extra);
                } catch (Exception ignored) {}
            }

            // Decide redirect or update or proceed
            if (redirectOtherAppStatus == 1) {
                String url = prefs.getString("redirectUrl", "");
                ((AdConfigCallback) callback).onRedirect(url);
            } else {
                boolean skipUpdate = true;
                if (updateDialogStatus == 1) {
                    boolean showUpdate = true;
                    // Read under the keys persisted above.
                    int status = prefs.getInt("updateAppDialogStatus", 0);
                    if (status == 1) {
                        try {
                            String allowedVersions = prefs.getString("versionCode", "");
                            // versionCode lists the versions that skip the update dialog. For
                            // "12,13" and a versionId of 13 the list contains "13", so no update
                            // is requested. Matching is exact text, so an entry " 13" with a
                            // leading space would not match.
                            List<String> versionsList = Arrays.asList(allowedVersions.split(","));
                            if (versionsList.contains("" + versionId)) {
                                showUpdate = false;
                            } else {
                                showUpdate = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showUpdate = true;
                        }
                    }
                    if (showUpdate) {
                        // Builds the store listing URL from this app's package name.
                        String storeUrl = "https://play.google.com/store/apps/details?id=" + currentActivity.getPackageName();
                        ((AdConfigCallback) callback).onUpdateRequired(storeUrl);
                        skipUpdate = false;
                    }
                }
                if (skipUpdate) {
                    ((AdConfigCallback) callback).onConfigReady();
                    Log.e("my_log", "onResponse: enter2222");
                    // Each SDK is initialized only when its network's ad_showAdStatus is 1.
                    // StartApp also has its splash disabled and starts loading an interstitial in
                    // automatic mode right away.
                    if (AdManager.admobShowStatus == 1) {
                        MobileAds.initialize(currentActivity, new AdInitListener());
                    }
                    if (fbShowStatus == 1) {
                        AudienceNetworkAds.initialize(currentActivity);
                    }
                    if (startAppStatus == 1) {
                        StartAppSDK.init(currentActivity, startAppId, false);
                        StartAppAd.disableSplash();
                        AdManager.startAppAd = new StartAppAd(currentActivity);
                        AdManager.startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                    }
                    // Ensures the static instance field used below is set, creating it if needed.
                    getInstance(currentActivity);
                    Log.e("my_log", "onResponse: enter3333");
                    if (AdManager.adShowStatus == 0) {
                        // No preload
                    } else {
                        Log.e("my_log", "onResponse: enter8888");
                        // Preload ad units based on placement status and preload settings
                        if (AdManager.admobShowStatus == 1) {
                            // With preloading on, three AdMob interstitial, three native and three
                            // banner slots are filled. With it off, only the first interstitial
                            // slot is loaded, and natives and banners are fetched on demand.
                            if (AdManager.preloadInterstitial == 1) {
                                instance.loadAdmobInterstitial1();
                                instance.loadAdmobInterstitial2();
                                instance.loadAdmobInterstitial3();
                                // Each loader takes its ID from nextAdmobNativeId, so consecutive
                                // loads alternate between Native1 and Native2. From a stored
                                // toggle of 0 the three loads use Native1, Native2, Native1.
                                if (!AdManager.admobNative1.isEmpty() && AdManager.admobShowStatus != 0) {
                                    new AdLoader.Builder(currentActivity, instance.nextAdmobNativeId())
                                        .forNativeAd(new NativeAdLoadedListener(instance))
                                        .withAdListener(new NativeAdFailedListener(instance))
                                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                                        .build().loadAd(new AdRequest.Builder().build());
                                }
                                if (!AdManager.admobNative1.isEmpty() && AdManager.admobShowStatus != 0) {
                                    new AdLoader.Builder(currentActivity, instance.nextAdmobNativeId())
                                        .forNativeAd(new NativeLoadListenerA(instance))
                                        .withAdListener(new NativeLoadListenerB(instance))
                                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                                        .build().loadAd(new AdRequest.Builder().build());
                                }
                                if (!AdManager.admobNative1.isEmpty() && AdManager.admobShowStatus != 0) {
                                    new AdLoader.Builder(currentActivity, instance.nextAdmobNativeId())
                                        .forNativeAd(new NativeAdStoreListener(instance))
                                        .withAdListener(new NativeLoadFailListenerA(instance))
                                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                                        .build().loadAd(new AdRequest.Builder().build());
                                }
                                instance.loadAdmobBannerAd1();
                                instance.loadAdmobBannerAd2();
                                instance.loadAdmobBannerAd3();
                            } else {
                                instance.loadAdmobInterstitial1();
                            }
                        }
                        if (AdManager.fbShowStatus == 1) {
                            instance.loadFacebookInterstitial();
                        }
                        // Builds the next link ad view into linkAdView ahead of time and advances
                        // the link ad rotation counters.
                        if (AdManager.linkAdStatus == 1) {
                            Log.e("my_log", "onResponse: enter99999");
                            instance.preLoadLinkAd(currentActivity);
                        }
                    }
                    // Any interstitial request still waiting in pendingCallback is released here,
                    // so its caller continues once setup is complete.
                    if (pendingCallback != null) {
                        pendingCallback.onFinished();
                        pendingCallback = null;
                    }
                }
            }
        }
    }

    /**
     * Loads slot one using the next alternating interstitial ID. Success stores the ad and
     * attaches the slot's full-screen listener; failure leaves the slot null, so showInterstitial
     * skips it.
     */
    public void loadAdmobInterstitial1() {
        InterstitialAd.load(currentActivity, nextAdmobInterstitialId(), new AdRequest.Builder().build(), new InterstitialHolder() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AdManager.this.admobInterstitialPrimary = interstitialAd;
                Log.e("my_log_admob_ins_1", "onAdLoaded");
                AdManager.this.admobInterstitialPrimary.setFullScreenContentCallback(new AdmobInterstitialFullScreenListener(this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("my_log_admob_ins_1", adError.getMessage());
                AdManager.this.admobInterstitialPrimary = null;
            }
        });
    }

    /**
     * Main-screen interstitial, gated by the mainClickCntSwAd interval.
     */
    public void showMainAd(Context context, AdCallback callback) {
        showAdWithSequence(callback, mainClickCount, context);
    }

    /**
     * Back-navigation interstitial, gated by backClickCntSwAd. It shares showCounter with
     * showMainAd, so both kinds of request advance the same count.
     */
    public void showBackAd(Context context, AdCallback callback) {
        showAdWithSequence(callback, backClickCount, context);
    }

    /**
     * Decides whether this request shows an ad and, if so, which platforms to try and in what
     * order. The callback is stored first so that every exit can release it. Gate example with
     * clickInterval 3: showCounter values 1 and 2 finish at once, and value 3 proceeds. A zero
     * interval lets every request through.
     */
    public void showAdWithSequence(AdCallback callback, int clickInterval, Context context) {
        pendingCallback = callback;
        int clickNumber = ++showCounter;
        if (adShowStatus == 0) {
            callback.onFinished();
            pendingCallback = null;
        } else if (clickInterval != 0 && clickNumber % clickInterval != 0) {
            callback.onFinished();
            pendingCallback = null;
        } else {
            sequenceCounter++;
            // Mode and sequence come from prefs and default to mode 0 and an empty list when they
            // were never persisted.
            int mode = prefs.getInt("howShowAd", 0);
            String primary = prefs.getString("adPlatformSequence", "");
            // Both strings come from the same key, so the rotated head and the fallback tail draw
            // on one list.
            String alternate = prefs.getString("adPlatformSequence", "");
            platformQueue = new ArrayList<>();
            if (mode == 0 && !primary.isEmpty()) {
                String[] platforms = primary.split(",");
                for (String platform : platforms) {
                    platformQueue.add(platform);
                }
            } else if (mode == 1 && !alternate.isEmpty()) {
                String[] altPlatforms = alternate.split(",");
                for (int j = 0; j <= 10; j++) {
                    if (sequenceCounter % altPlatforms.length == j) {
                        platformQueue.add(altPlatforms[j]);
                    }
                }
                String[] allPlatforms = primary.split(",");
                for (int k = 0; k < allPlatforms.length; k++) {
                    // Every name that differs from the head is appended. The head appears once,
                    // and all others keep their configured order.
                    if (platformQueue.size() != 0 && !platformQueue.get(0).equals(allPlatforms[k])) {
                        platformQueue.add(allPlatforms[k]);
                    }
                }
            } else {
                // Reached for any other mode or an empty sequence. The callback is released and,
                // because the queue is empty, nothing is shown.
                if (pendingCallback != null) {
                    pendingCallback.onFinished();
                    pendingCallback = null;
                }
            }
            // Starts with the head platform; misses continue through showNextInterstitial.
            if (platformQueue.size() != 0) {
                showInterstitial(platformQueue.get(0), context);
            }
        }
    }

    /**
     * Tries to show an interstitial from one platform. A ready ad is shown, after a two-second
     * progress dialog if dialogBeforeAd is 1. A missing ad triggers a reload for later requests
     * and passes control to the next queued platform at once. An unknown name, or a platform whose
     * status is not 1, is skipped the same way.
     */
    public void showInterstitial(String platform, Context context) {
        Log.e("my_log", "showInterstitialAd: " + platform);
        // The progress dialog is built on every call but shown only when dialogBeforeAd is 1, and
        // the user cannot cancel it.
        KProgressHUD progressDialog = KProgressHUD.create(context);
        progressDialog.setLabel("ADS Loading..");
        progressDialog.setCancellable(false);
        if (platform.equals("Admob") && AdManager.admobShowStatus == 1) {
            // Preload mode checks slots one, two and three in that order and shows the first
            // loaded one.
            if (AdManager.preloadInterstitial == 1) {
                InterstitialAd admobAd = this.admobInterstitialPrimary;
                if (admobAd != null) {
                    if (dialogBeforeAd == 1) {
                        progressDialog.show();
                        // After the 2000 ms delay the slot field is read again, so the ad shown is
                        // whatever that slot holds when the delay ends.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressDialog.dismiss();
                                AdManager.this.admobInterstitialPrimary.show(currentActivity);
                            }
                        }, 2000);
                    } else {
                        admobAd.show(currentActivity);
                    }
                } else {
                    InterstitialAd admobAd2 = this.admobInterstitialAd2;
                    if (admobAd2 != null) {
                        if (dialogBeforeAd == 1) {
                            progressDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();
                                    AdManager.this.admobInterstitialAd2.show(currentActivity);
                                }
                            }, 2000);
                        } else {
                            admobAd2.show(currentActivity);
                        }
                    } else {
                        InterstitialAd admobAd3 = this.admobInterstitialAd3;
                        if (admobAd3 != null) {
                            if (dialogBeforeAd == 1) {
                                progressDialog.show();
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        progressDialog.dismiss();
                                        AdManager.this.admobInterstitialAd3.show(currentActivity);
                                    }
                                }, 2000);
                            } else {
                                admobAd3.show(currentActivity);
                            }
                        } else {
                            // When all three slots are empty, they are refilled for a later
                            // request and this request falls through to the next platform now.
                            loadAdmobInterstitial1();
                            loadAdmobInterstitial2();
                            loadAdmobInterstitial3();
                            showNextInterstitial(context);
                        }
                    }
                }
            } else {
                InterstitialAd admobAd = this.admobInterstitialPrimary;
                if (admobAd != null) {
                    if (dialogBeforeAd == 1) {
                        progressDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressDialog.dismiss();
                                AdManager.this.admobInterstitialPrimary.show(currentActivity);
                            }
                        }, 2000);
                    } else {
                        admobAd.show(currentActivity);
                    }
                } else {
                    // Without preloading only slot one is used, and a miss reloads it and moves
                    // on.
                    loadAdmobInterstitial1();
                    showNextInterstitial(context);
                }
            }
        } else if (platform.equals("Facebook") && AdManager.fbShowStatus == 1) {
            // The Audience Network ad is shown without an activity argument. Its dismiss listener
            // in loadFacebookInterstitial releases the callback and loads a replacement.
            com.facebook.ads.InterstitialAd fbAd = this.fbInterstitialAd;
            if (fbAd != null) {
                if (dialogBeforeAd == 1) {
                    progressDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            AdManager.this.fbInterstitialAd.show();
                        }
                    }, 2000);
                } else {
                    fbAd.show();
                }
            } else {
                loadFacebookInterstitial();
                showNextInterstitial(context);
            }
        } else if (platform.equals("StartApp") && AdManager.startAppStatus == 1) {
            StartAppAd startAd = startAppAd;
            if (startAd != null) {
                // A hidden StartApp ad releases the callback. An ad that could not be displayed
                // passes the request to the next platform.
                startAd.showAd(new AdDisplayListener() {
                    public void adHidden(Ad ad) {
                        AdManager.this.clearPendingCallback();
                    }

                    public void adDisplayed(Ad ad) {
                    }

                    public void adClicked(Ad ad) {
                    }

                    public void adNotDisplayed(Ad ad) {
                        AdManager.this.showNextInterstitial(context);
                    }
                });
            } else {
                // A fresh StartAppAd is created but not loaded here, and this request moves on to
                // the next platform.
                startAppAd = new StartAppAd(currentActivity);
                showNextInterstitial(context);
            }
        } else if (platform.equals("Link_Ad") && AdManager.linkAdStatus == 1) {
            // Link ads are not displayed as interstitials here: the next link ad view is rebuilt,
            // and the request moves straight on to the next platform.
            preLoadLinkAd(context);
            showNextInterstitial(context);
        } else {
            showNextInterstitial(context);
        }
    }

    // Picks the next link ad (alternating between the two configured ones) and builds its view
    public void preLoadLinkAd(Context context) {
        int whichLinkAd = prefs.getInt("which_link_ad", 0);
        View tempAdLinkView = null;
        String linkUrl;
        String title;
        String desc;
        String iconPath;
        String bannerPath;
        if (whichLinkAd == 0) {
            prefsEditor.putInt("which_link_ad", 1).apply();
            linkUrl = link1;
            title = adText1;
            desc = description1;
            List<String> logos = Arrays.asList(linkLogos1.split(","));
            // The logo and banner lists rotate through stored indexes. For logos "a,b,c" the
            // stored index runs 0, 1, 2, 3: 0 gives a and stores 1, 1 gives b, 2 gives c, and 3 is
            // past the end. The IndexOutOfBoundsException is then caught, a is used and 1 is
            // stored, so the order is a, b, c, a, b, c. A single-entry list always yields that
            // entry.
            if (prefs.getInt("which_logo_1", 0) == 0) {
                prefsEditor.putInt("which_logo_1", 1).apply();
                iconPath = logos.get(0);
            } else {
                try {
                    iconPath = logos.get(prefs.getInt("which_logo_1", 0));
                    prefsEditor.putInt("which_logo_1", prefs.getInt("which_logo_1", 0) + 1).apply();
                } catch (Exception e2) {
                    iconPath = logos.get(0);
                    prefsEditor.putInt("which_logo_1", 1).apply();
                }
            }
            List<String> banners = Arrays.asList(bannerPath1.split(","));
            if (prefs.getInt("which_banner_1", 0) == 0) {
                prefsEditor.putInt("which_banner_1", 1).apply();
                bannerPath = banners.get(0);
            } else {
                try {
                    bannerPath = banners.get(prefs.getInt("which_banner_1", 0));
                    prefsEditor.putInt("which_banner_1", prefs.getInt("which_banner_1", 0) + 1).apply();
                } catch (Exception e3) {
                    bannerPath = banners.get(0);
                    prefsEditor.putInt("which_banner_1", 1).apply();
                }
            }
        } else {
            prefsEditor.putInt("which_link_ad", 0).apply();
            linkUrl = link2;
            title = adText2;
            desc = linkDescription2;
            List<String> logos = Arrays.asList(linkLogos2.split(","));
            if (prefs.getInt("which_logo_2", 0) == 0) {
                prefsEditor.putInt("which_logo_2", 1).apply();
                iconPath = logos.get(0);
            } else {
                try {
                    iconPath = logos.get(prefs.getInt("which_logo_2", 0));
                    prefsEditor.putInt("which_logo_2", prefs.getInt("which_logo_2", 0) + 1).apply();
                } catch (Exception e4) {
                    iconPath = logos.get(0);
                    prefsEditor.putInt("which_logo_2", 1).apply();
                }
            }
            List<String> banners = Arrays.asList(bannerPath2.split(","));
            if (prefs.getInt("which_banner_2", 0) == 0) {
                prefsEditor.putInt("which_banner_2", 1).apply();
                bannerPath = banners.get(0);
            } else {
                // Only when the second link ad's banner index is nonzero does this branch inflate
                // and fill a view, label the install button and fetch the logo (iconUrl is null if
                // the banner lookup failed). Control then continues to the common code below,
                // which inflates another layout and assigns linkAdView and linkUrl again.
                String iconUrl;
                try {
                    String nextBanner = banners.get(prefs.getInt("which_banner_2", 0));
                    prefsEditor.putInt("which_banner_2", prefs.getInt("which_banner_2", 0) + 1).apply();
                    iconUrl = iconPath;
                    bannerPath = nextBanner;
                } catch (Exception e5) {
                    bannerPath = banners.get(0);
                    prefsEditor.putInt("which_banner_2", 1).apply();
                    iconUrl = null;
                }
                tempAdLinkView = nextLinkAdLayout(context);
                TextView tvInstall = tempAdLinkView.findViewById(R.id.btn_install);
                ImageView ivMore = tempAdLinkView.findViewById(R.id.info);
                TextView tvTitle = tempAdLinkView.findViewById(R.id.ins_title);
                tvTitle.setText(title);
                TextView tvName2 = tempAdLinkView.findViewById(R.id.ins_name2);
                tvName2.setText(title);
                TextView tvDesc = tempAdLinkView.findViewById(R.id.ins_desc);
                tvDesc.setText(desc);
                Volley.newRequestQueue(context).add(new ImageRequest(iconUrl, new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap result) {
                        AdManager.this.logoDrawable = new BitmapDrawable(context.getResources(), result);
                    }
                }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AdManager.this.logoDrawable = null;
                    }
                }));
                ivMore.setOnClickListener(new PrivacyPolicyClickListener(context));
                // Store links get "Open" when the target package is installed and "Install"
                // otherwise; the package name is the text after the store prefix. Any other URL
                // gets "Play Now".
                if (linkUrl.contains("play.google.com/store/apps/details?id=")) {
                    if (isPackageInstalled(linkUrl.replace("https://play.google.com/store/apps/details?id=", ""), context.getPackageManager())) {
                        tvInstall.setText("Open");
                    } else {
                        tvInstall.setText("Install");
                    }
                } else {
                    tvInstall.setText("Play Now");
                }
                this.linkUrl = linkUrl;
                this.linkAdView = tempAdLinkView;
            }
        }
        // Common path for both link ads: inflate the next layout, fill title, name and
        // description, start the logo download and store the view and URL. The install button
        // label is not set on this path.
        tempAdLinkView = nextLinkAdLayout(context);
        TextView tvInstall = tempAdLinkView.findViewById(R.id.btn_install);
        ImageView ivMore = tempAdLinkView.findViewById(R.id.info);
        TextView tvTitle = tempAdLinkView.findViewById(R.id.ins_title);
        tvTitle.setText(title);
        TextView tvName2 = tempAdLinkView.findViewById(R.id.ins_name2);
        tvName2.setText(title);
        TextView tvDesc = tempAdLinkView.findViewById(R.id.ins_desc);
        tvDesc.setText(desc);
        // Volley delivers the bitmap asynchronously, so logoDrawable may still hold the previous
        // value when this method returns.
        Volley.newRequestQueue(context).add(new ImageRequest(iconPath, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap result) {
                AdManager.this.logoDrawable = new BitmapDrawable(context.getResources(), result);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AdManager.this.logoDrawable = null;
            }
        }));
        ivMore.setOnClickListener(new PrivacyPolicyClickListenerAlt(context));
        this.linkUrl = linkUrl;
        this.linkAdView = tempAdLinkView;
    }

    // The link ad layout, chosen by "which_layout_link_ad", which it moves on.
    public View nextLinkAdLayout(Context context) {
        View tempAdLinkView;
        // Trace: a stored 0 inflates link_ad_ins_1 and stores 0 again. Any nonzero value inflates
        // link_ad_ins_2 and stores 1.
        if (prefs.getInt("which_layout_link_ad", 0) != 0) {
            prefsEditor.putInt("which_layout_link_ad", 1).apply();
            tempAdLinkView = LayoutInflater.from(context).inflate(R.layout.link_ad_ins_2, null);
        } else if (prefs.getInt("which_layout_link_ad", 0) == 1) {
            prefsEditor.putInt("which_layout_link_ad", 2).apply();
            tempAdLinkView = LayoutInflater.from(context).inflate(R.layout.link_ad_ins_3, null);
        } else {
            prefsEditor.putInt("which_layout_link_ad", 0).apply();
            tempAdLinkView = LayoutInflater.from(context).inflate(R.layout.link_ad_ins_1, null);
        }
        return tempAdLinkView;
    }

    /**
     * Called after a platform misses. It removes that platform and tries the new head, or releases
     * the callback once no platform remains. It relies on platformQueue having been created by
     * showAdWithSequence.
     */
    public void showNextInterstitial(Context context) {
        if (platformQueue.size() != 0) {
            platformQueue.remove(0);
            if (platformQueue.size() != 0) {
                showInterstitial(platformQueue.get(0), context);
            } else {
                clearPendingCallback();
            }
        } else {
            clearPendingCallback();
        }
    }

    /**
     * Uses getPackageInfo as an existence test: NameNotFoundException means the package is not
     * installed.
     */
    public boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A second call after a release does nothing, because the field is nulled once the callback
     * has run.
     */
    public void clearPendingCallback() {
        if (pendingCallback != null) {
            pendingCallback.onFinished();
            pendingCallback = null;
        }
    }

    /**
     * Fills slot two with its own full-screen listener. Every slot draws from
     * nextAdmobInterstitialId, so loading three slots in a row alternates the two configured IDs.
     */
    public void loadAdmobInterstitial2() {
        InterstitialAd.load(currentActivity, nextAdmobInterstitialId(), new AdRequest.Builder().build(), new InterstitialHolder() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AdManager.this.admobInterstitialAd2 = interstitialAd;
                Log.e("my_log_admob_ins_2", "onAdLoaded");
                AdManager.this.admobInterstitialAd2.setFullScreenContentCallback(new InterstitialAdCallback(this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("my_log_admob_ins_2", adError.getMessage());
                AdManager.this.admobInterstitialAd2 = null;
            }
        });
    }

    /**
     * Fills slot three with whichever interstitial ID the shared toggle yields next; a load
     * failure leaves it null.
     */
    public void loadAdmobInterstitial3() {
        InterstitialAd.load(currentActivity, nextAdmobInterstitialId(), new AdRequest.Builder().build(), new InterstitialHolder() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AdManager.this.admobInterstitialAd3 = interstitialAd;
                Log.e("my_log_admob_ins_3", "onAdLoaded");
                AdManager.this.admobInterstitialAd3.setFullScreenContentCallback(new AdmobInterstitialFullScreenListenerB(this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("my_log_admob_ins_3", adError.getMessage());
                AdManager.this.admobInterstitialAd3 = null;
            }
        });
    }

    /**
     * Picks fbInterstitial1 when the stored toggle is 0 and fbInterstitial2 otherwise, then flips
     * the toggle, so successive loads alternate IDs. The ad is stored in fbInterstitialAd only
     * after it loads, and a load error clears the field.
     */
    public void loadFacebookInterstitial() {
        Log.e("my_log", "load_facbook_1: enter");
        com.facebook.ads.InterstitialAd interstitialAdFacebook = new com.facebook.ads.InterstitialAd(currentActivity, prefs.getInt("which_id_fb_ins", 0) == 0 ? fbInterstitial1 : fbInterstitial2);
        if (prefs.getInt("which_id_fb_ins", 0) == 0) {
            prefsEditor.putInt("which_id_fb_ins", 1).apply();
        } else {
            prefsEditor.putInt("which_id_fb_ins", 0).apply();
        }
        interstitialAdFacebook.loadAd(interstitialAdFacebook.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                AdManager.this.fbInterstitialAd = null;
                Log.e("my_log_fb_ins_1", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                Log.d("my_log_fb_ins_1", "Interstitial ad is loaded and ready to be displayed!");
                AdManager.this.fbInterstitialAd = interstitialAdFacebook;
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                Log.d("my_log_fb_ins_1", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                Log.d("my_log_fb_ins_1", "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                Log.e("my_log_fb_ins_1", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Dismissal releases the waiting callback and immediately starts loading the next
                // interstitial, which uses the other ID.
                Log.e("my_log_fb_ins_1", "Interstitial ad dismissed.");
                AdManager.this.clearPendingCallback();
                AdManager.this.loadFacebookInterstitial();
            }
        }).build());
    }

    /**
     * Fills banner slot one. All three banner loaders are guarded by admobBanner1 and take their
     * IDs from the alternating nextAdmobBannerId, so any slot may hold an ad from either banner
     * ID.
     */
    public void loadAdmobBannerAd1() {
        if (!admobBanner1.isEmpty() && admobShowStatus != 0) {
            new AdLoader.Builder(currentActivity, nextAdmobBannerId()).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("my_log_admob_banner_1", "onBannerAdLoaded: ");
                    admobBannerAd1 = nativeAd;
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("my_log_admob_banner_1", "onAdFailedToLoad: ");
                    admobBannerAd1 = null;
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
        }
    }

    public void loadAdmobBannerAd2() {
        if (!admobBanner1.isEmpty() && admobShowStatus != 0) {
            new AdLoader.Builder(currentActivity, nextAdmobBannerId()).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("my_log_admob_banner_2", "onBannerAdLoaded: ");
                    admobBannerAd2 = nativeAd;
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("my_log_admob_banner_2", "onAdFailedToLoad: ");
                    admobBannerAd2 = null;
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
        }
    }

    public void loadAdmobBannerAd3() {
        if (!admobBanner1.isEmpty() && admobShowStatus != 0) {
            new AdLoader.Builder(currentActivity, nextAdmobBannerId()).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("my_log_admob_banner_3", "onBannerAdLoaded: ");
                    admobBannerAd3 = nativeAd;
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("my_log_admob_banner_3", "onAdFailedToLoad: ");
                    admobBannerAd3 = null;
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Alternates between two IDs with a persisted toggle: a stored 0 returns the first ID and
     * stores 1; anything else returns the second and stores 0. The toggle lives in preferences, so
     * the alternation continues across launches and is shared by every caller of the same ad type.
     */
    public String nextAdmobBannerId() {
        if (prefs.getInt("which_id_admob_banner", 0) == 0) {
            prefsEditor.putInt("which_id_admob_banner", 1).apply();
            return admobBanner1;
        }
        prefsEditor.putInt("which_id_admob_banner", 0).apply();
        return admobBanner2;
    }

    /**
     * Interstitial counterpart of nextAdmobBannerId, toggled under its own key, so the three
     * interstitial slots draw alternate IDs.
     */
    public String nextAdmobInterstitialId() {
        if (prefs.getInt("which_id_admob_ins", 0) == 0) {
            prefsEditor.putInt("which_id_admob_ins", 1).apply();
            return admobInterstitial1;
        }
        prefsEditor.putInt("which_id_admob_ins", 0).apply();
        return admobInterstitial2;
    }

    /**
     * Native counterpart, used both by the preloaded native slots and by on-demand native loads,
     * which therefore share one alternation.
     */
    public String nextAdmobNativeId() {
        if (prefs.getInt("which_id_admob_nativ", 0) == 0) {
            prefsEditor.putInt("which_id_admob_nativ", 1).apply();
            return admobNative1;
        }
        prefsEditor.putInt("which_id_admob_nativ", 0).apply();
        return admobNative2;
    }

    /**
     * On-demand AdMob banner load. Success binds the ad through NativeBannerLoadListener; failure
     * moves pendingBannerPlatforms to its next platform. When the guard is false nothing loads and
     * the queue does not advance, which is why loadBannerAd tests the same guard first.
     */
    public void loadAdmobBannerNative(ViewGroup viewGroup, BannerAdHolder bannerAdHolder, boolean fixedHeight) {
        if (!admobBanner1.isEmpty() && admobShowStatus != 0) {
            new AdLoader.Builder(currentActivity, nextAdmobBannerId()).forNativeAd(new NativeBannerLoadListener(bannerAdHolder, viewGroup, fixedHeight)).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("my_log_admob_nativ_1111", "onAdFailedToLoad: ");
                    tryNextBannerAd(viewGroup, bannerAdHolder, fixedHeight);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * On-demand AdMob native load. Success renders through AdmobNativeLoadListener, and failure
     * advances pendingNativePlatforms. As with banners, a false guard loads nothing and leaves the
     * queue where it is.
     */
    public void loadAdmobNative(ViewGroup viewGroup, NativeAdRenderer nativeAdRenderer, boolean fixedHeight) {
        if (!admobNative1.isEmpty() && admobShowStatus != 0) {
            new AdLoader.Builder(currentActivity, nextAdmobNativeId()).forNativeAd(new AdmobNativeLoadListener(nativeAdRenderer, viewGroup, fixedHeight)).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("my_log_admob_nativ_1", "onAdFailedToLoad: ");
                    tryNextNativeAd(viewGroup, nativeAdRenderer, fixedHeight);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Picks the next link ad and fetches its icon and banner images for a native or banner
     * placement. It alternates between link one and link two and rotates logo and banner indexes
     * the same way as preLoadLinkAd, but under separate "_nativ" keys. It only starts the
     * downloads; the image callbacks receive the container, texts and flags.
     */
    public void loadLinkAdNative(ViewGroup viewGroup, boolean fixedHeight, boolean isBanner) {
        String bannerUrl;
        String title;
        String desc;
        String iconUrl;
        String linkUrl;
        if (prefs.getInt("which_link_ad_nativ", 0) == 0) {
            prefsEditor.putInt("which_link_ad_nativ", 1).apply();
            linkUrl = link1;
            title = adText1;
            desc = description1;
            List<String> logos = Arrays.asList(linkLogos1.split(","));
            if (prefs.getInt("which_logo_1_nativ", 0) == 0) {
                prefsEditor.putInt("which_logo_1_nativ", 1).apply();
                iconUrl = logos.get(0);
            } else {
                try {
                    iconUrl = logos.get(prefs.getInt("which_logo_1_nativ", 0));
                    prefsEditor.putInt("which_logo_1_nativ", prefs.getInt("which_logo_1_nativ", 0) + 1).apply();
                } catch (Exception e) {
                    iconUrl = logos.get(0);
                    prefsEditor.putInt("which_logo_1_nativ", 1).apply();
                }
            }
            // Banner images for these placements come from bannerHeight1Text, the AdBannerH1 list,
            // rather than from bannerPath1.
            List<String> banners = Arrays.asList(bannerHeight1Text.split(","));
            if (prefs.getInt("which_banner_1_nativ", 0) == 0) {
                prefsEditor.putInt("which_banner_1_nativ", 1).apply();
                bannerUrl = banners.get(0);
            } else {
                try {
                    bannerUrl = banners.get(prefs.getInt("which_banner_1_nativ", 0));
                    prefsEditor.putInt("which_banner_1_nativ", prefs.getInt("which_banner_1_nativ", 0) + 1).apply();
                } catch (Exception e2) {
                    bannerUrl = banners.get(0);
                    prefsEditor.putInt("which_banner_1_nativ", 1).apply();
                }
            }
        } else {
            prefsEditor.putInt("which_link_ad_nativ", 0).apply();
            linkUrl = link2;
            title = adText2;
            desc = linkDescription2;
            List<String> logos = Arrays.asList(linkLogos2.split(","));
            if (prefs.getInt("which_logo_2_nativ", 0) == 0) {
                prefsEditor.putInt("which_logo_2_nativ", 1).apply();
                iconUrl = logos.get(0);
            } else {
                try {
                    iconUrl = logos.get(prefs.getInt("which_logo_2_nativ", 0));
                    prefsEditor.putInt("which_logo_2_nativ", prefs.getInt("which_logo_2_nativ", 0) + 1).apply();
                } catch (Exception e3) {
                    iconUrl = logos.get(0);
                    prefsEditor.putInt("which_logo_2_nativ", 1).apply();
                }
            }
            List<String> banners = Arrays.asList(bannerHeight2Text.split(","));
            // For the second link ad the nonzero-index case is handled first and returns after
            // queueing its requests. The zero case falls through to the shared request code, which
            // gives the same cycle as for the first list.
            if (prefs.getInt("which_banner_2_nativ", 0) != 0) {
                String nextBannerUrl;
                try {
                    nextBannerUrl = banners.get(prefs.getInt("which_banner_2_nativ", 0));
                    prefsEditor.putInt("which_banner_2_nativ", prefs.getInt("which_banner_2_nativ", 0) + 1).apply();
                } catch (Exception e4) {
                    String firstBanner = banners.get(0);
                    prefsEditor.putInt("which_banner_2_nativ", 1).apply();
                    nextBannerUrl = firstBanner;
                }
                // Reset before the new downloads so that image fields from an earlier link ad are
                // not left in place.
                this.iconDrawable = null;
                this.bannerDrawable = null;
                Volley.newRequestQueue(contextActivity).add(new ImageRequest(iconUrl, new BitmapLoadCallback(this, viewGroup, fixedHeight, linkUrl, title, desc, isBanner), 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, new BitmapErrorCallback(this)));
                Volley.newRequestQueue(contextActivity).add(new ImageRequest(nextBannerUrl, new SecondBitmapCallback(this, viewGroup, fixedHeight, linkUrl, title, desc, isBanner), 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, new BannerErrorListener(this)));
                return;
            }
            prefsEditor.putInt("which_banner_2_nativ", 1).apply();
            bannerUrl = banners.get(0);
        }
        this.iconDrawable = null;
        this.bannerDrawable = null;
        // One request queue carries both downloads, and Volley may complete them in either order.
        com.android.volley.RequestQueue imageQueue = Volley.newRequestQueue(contextActivity);
        imageQueue.add(new ImageRequest(iconUrl, new BitmapLoadCallback(this, viewGroup, fixedHeight, linkUrl, title, desc, isBanner), 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, new BitmapErrorCallback(this)));
        imageQueue.add(new ImageRequest(bannerUrl, new SecondBitmapCallback(this, viewGroup, fixedHeight, linkUrl, title, desc, isBanner), 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, new BannerErrorListener(this)));
    }

    /**
     * Native fallback: removes the failed platform and loads the next one. When the queue runs out
     * nothing more happens, and the container is left untouched.
     */
    public void tryNextNativeAd(ViewGroup viewGroup, NativeAdRenderer nativeAdRenderer, boolean fixedHeight) {
        if (pendingNativePlatforms.size() != 0) {
            pendingNativePlatforms.remove(0);
            if (pendingNativePlatforms.size() != 0) {
                loadNativeFor(pendingNativePlatforms.get(0), viewGroup, nativeAdRenderer, fixedHeight);
            }
        }
    }

    /**
     * Banner fallback, stepping through pendingBannerPlatforms in the same way.
     */
    public void tryNextBannerAd(ViewGroup viewGroup, BannerAdHolder bannerAdHolder, boolean fixedHeight) {
        if (pendingBannerPlatforms.size() != 0) {
            pendingBannerPlatforms.remove(0);
            if (pendingBannerPlatforms.size() != 0) {
                loadBannerAd(pendingBannerPlatforms.get(0), viewGroup, bannerAdHolder, fixedHeight);
            }
        }
    }

    /**
     * Loads a banner-style ad from one platform into adContainer. An unconfigured or disabled
     * platform, or an unknown name, advances the banner queue. With native preloading on, the
     * first filled AdMob banner slot is bound, cleared and reloaded; otherwise a fresh load is
     * made.
     */
    public void loadBannerAd(String platform, ViewGroup adContainer, BannerAdHolder holder, boolean fixedHeight) {
        if (platform.equals("Admob")) {
            if (admobBanner1.isEmpty() || admobShowStatus == 0) {
                tryNextBannerAd(adContainer, holder, fixedHeight);
            } else if (preloadNative == 1) {
                NativeAd cachedAd1 = this.admobBannerAd1;
                if (cachedAd1 != null) {
                    ((NativeAdBinder) holder).bind(cachedAd1, adContainer, fixedHeight);
                    this.admobBannerAd1 = null;
                    loadAdmobBannerAd1();
                } else {
                    NativeAd cachedAd2 = this.admobBannerAd2;
                    if (cachedAd2 != null) {
                        ((NativeAdBinder) holder).bind(cachedAd2, adContainer, fixedHeight);
                        this.admobBannerAd2 = null;
                        loadAdmobBannerAd2();
                    } else {
                        NativeAd cachedAd3 = this.admobBannerAd3;
                        if (cachedAd3 != null) {
                            ((NativeAdBinder) holder).bind(cachedAd3, adContainer, fixedHeight);
                            this.admobBannerAd3 = null;
                            loadAdmobBannerAd3();
                        } else {
                            loadAdmobBannerNative(adContainer, holder, fixedHeight);
                        }
                    }
                }
            } else {
                loadAdmobBannerNative(adContainer, holder, fixedHeight);
            }
        } else if (platform.equals("Facebook")) {
            SharedPreferences.Editor fbBannerEditor = prefs.edit();
            // The Facebook banner ID toggle flips before the empty-ID check, so an empty chosen ID
            // still uses up its turn.
            String placementId = prefs.getInt("which_id_fb_banner", 0) == 0 ? fbBanner1 : fbBanner2;
            if (prefs.getInt("which_id_fb_banner", 0) == 0) {
                fbBannerEditor.putInt("which_id_fb_banner", 1).apply();
            } else {
                fbBannerEditor.putInt("which_id_fb_banner", 0).apply();
            }
            if (placementId.isEmpty() || fbShowStatus == 0) {
                tryNextBannerAd(adContainer, holder, fixedHeight);
                return;
            }
            NativeBannerAd nativeBannerAd = new NativeBannerAd(currentActivity, placementId);
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new FacebookBannerAdListener(this, holder, nativeBannerAd, adContainer, fixedHeight)).build());
        } else if (platform.equals("StartApp")) {
            if (startAppId.isEmpty() || startAppStatus == 0) {
                tryNextBannerAd(adContainer, holder, fixedHeight);
                return;
            }
            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(currentActivity);
            StartAppBannerListener bannerListener = new StartAppBannerListener(this, holder, startAppNativeAd, adContainer, fixedHeight);
            NativeAdPreferences preferences = new NativeAdPreferences();
            // Automatic bitmap download makes the StartApp SDK fetch the ad's images as part of
            // the load.
            preferences.setAutoBitmapDownload(true);
            preferences.setPrimaryImageSize(4);
            startAppNativeAd.loadAd(preferences, bannerListener);
        } else if (platform.equals("Link_Ad")) {
            // Link ads do not use the holder and build their own banner layout.
            loadLinkAdNative(adContainer, fixedHeight, true);
        } else {
            tryNextBannerAd(adContainer, holder, fixedHeight);
        }
    }

    /**
     * Entry point for native ads. The container is hidden with INVISIBLE, which keeps its space,
     * when ads are off or the nativeClickCntSwAd gate skips this request. Otherwise
     * pendingNativePlatforms is built the same way as the interstitial queue, with nativeCallCount
     * as the rotation counter. Gate example with interval 2: nativeShowCounter 0 shows, 1 hides
     * and 2 shows.
     */
    public void loadNativeAdSequence(ViewGroup viewGroup, NativeAdRenderer nativeAdRenderer, boolean fixedHeight) {
        int clickInterval = prefs.getInt("nativeClickCntSwAd", 0);
        ++nativeShowCounter;
        if (adShowStatus == 0) {
            viewGroup.setVisibility(View.INVISIBLE);
        } else if (clickInterval != 0 && nativeShowCounter % clickInterval != 0) {
            viewGroup.setVisibility(View.INVISIBLE);
        } else {
            nativeCallCount++;
            int mode = prefs.getInt("howShowAd", 0);
            String primary = prefs.getString("adPlatformSequence", "");
            String alternate = prefs.getString("adPlatformSequence", "");
            pendingNativePlatforms = new ArrayList<>();
            if (mode == 0 && !primary.isEmpty()) {
                String[] platforms = primary.split(",");
                for (String s : platforms) {
                    pendingNativePlatforms.add(s);
                }
            } else if (mode == 1 && !alternate.isEmpty()) {
                String[] altPlatforms = alternate.split(",");
                for (int i = 0; i <= 10; i++) {
                    if (nativeCallCount % altPlatforms.length == i) {
                        pendingNativePlatforms.add(altPlatforms[i]);
                    }
                }
                String[] allPlatforms = primary.split(",");
                for (int k = 0; k < allPlatforms.length; k++) {
                    if (pendingNativePlatforms.size() != 0 && !pendingNativePlatforms.get(0).equals(allPlatforms[k])) {
                        pendingNativePlatforms.add(allPlatforms[k]);
                    }
                }
            }
            // An unsupported mode or an empty sequence leaves the list empty, so nothing loads and
            // the container keeps its current visibility.
            if (pendingNativePlatforms.size() != 0) {
                loadNativeFor(pendingNativePlatforms.get(0), viewGroup, nativeAdRenderer, fixedHeight);
            }
        }
    }

    /**
     * Loads a native ad from one platform, following the same dispatch as loadBannerAd but
     * rendering through NativeAdRenderer. Preloaded AdMob slots are consumed in order. Facebook
     * checks fbNative1 before it toggles between the two native IDs under its own key.
     */
    public void loadNativeFor(String platform, ViewGroup adContainer, NativeAdRenderer renderer, boolean compact) {
        if (platform.equals("Admob")) {
            if (admobNative1.isEmpty() || admobShowStatus == 0) {
                tryNextNativeAd(adContainer, renderer, compact);
            } else if (preloadNative == 1) {
                NativeAd cachedNative1 = this.admobNativeAd1;
                if (cachedNative1 != null) {
                    renderer.bindAdMobAd(cachedNative1, adContainer, compact);
                    this.admobNativeAd1 = null;
                    // After a cached native ad is used, its slot is cleared and a new load with
                    // the next alternating native ID starts, so a later request can again use a
                    // preloaded ad.
                    new AdLoader.Builder(currentActivity, nextAdmobNativeId()).forNativeAd(new NativeAdLoadedListener(this)).withAdListener(new NativeAdFailedListener(this)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
                } else {
                    NativeAd cachedNative2 = this.admobNativeAd2;
                    if (cachedNative2 != null) {
                        renderer.bindAdMobAd(cachedNative2, adContainer, compact);
                        this.admobNativeAd2 = null;
                        new AdLoader.Builder(currentActivity, nextAdmobNativeId()).forNativeAd(new NativeLoadListenerA(this)).withAdListener(new NativeLoadListenerB(this)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
                    } else {
                        NativeAd cachedNative3 = this.admobNativeAd3;
                        if (cachedNative3 != null) {
                            renderer.bindAdMobAd(cachedNative3, adContainer, compact);
                            this.admobNativeAd3 = null;
                            new AdLoader.Builder(currentActivity, nextAdmobNativeId()).forNativeAd(new NativeAdStoreListener(this)).withAdListener(new NativeLoadFailListenerA(this)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
                        } else {
                            loadAdmobNative(adContainer, renderer, compact);
                        }
                    }
                }
            } else {
                loadAdmobNative(adContainer, renderer, compact);
            }
        } else if (platform.equals("Facebook")) {
            if (fbNative1.isEmpty() || fbShowStatus == 0) {
                tryNextNativeAd(adContainer, renderer, compact);
                return;
            }
            SharedPreferences.Editor fbNativeEditor = prefs.edit();
            String placementId = prefs.getInt("which_id_fb_nativ", 0) == 0 ? fbNative1 : fbNative2;
            if (prefs.getInt("which_id_fb_nativ", 0) == 0) {
                fbNativeEditor.putInt("which_id_fb_nativ", 1).apply();
            } else {
                fbNativeEditor.putInt("which_id_fb_nativ", 0).apply();
            }
            // The listener gets the container, renderer, height flag and the ad object itself.
            com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(currentActivity, placementId);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FbNativeLoadListener(this, adContainer, renderer, compact, nativeAd)).build());
        } else if (platform.equals("StartApp")) {
            Log.e("my_log_startapp", "enter 1111: ");
            if (startAppId.isEmpty() || startAppStatus == 0) {
                tryNextNativeAd(adContainer, renderer, compact);
                return;
            }
            Log.e("my_log_startapp", "enter 222: ");
            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(currentActivity);
            StartAppNativeAdListener nativeListener = new StartAppNativeAdListener(this, renderer, startAppNativeAd, adContainer, compact);
            NativeAdPreferences preferences = new NativeAdPreferences();
            preferences.setAutoBitmapDownload(true);
            preferences.setPrimaryImageSize(4);
            startAppNativeAd.loadAd(preferences, nativeListener);
        } else if (platform.equals("Link_Ad")) {
            loadLinkAdNative(adContainer, compact, false);
        } else {
            tryNextNativeAd(adContainer, renderer, compact);
        }
    }

    /**
     * Opens url in a Custom Tab with a fixed toolbar colour; OR-ing with 0xff000000 makes the
     * colour fully opaque. The intent is pinned to one browser package.
     */
    public void openInBrowser(String url) {
        CustomTabsIntent.Builder customTabsBuilder = new CustomTabsIntent.Builder();
        int toolbarColor = Color.parseColor("#3d51b9");
        customTabsBuilder.setToolbarColor(toolbarColor | 0xff000000);
        CustomTabsIntent customTabsIntent = customTabsBuilder.build();
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(currentActivity, Uri.parse(url));
    }

    /**
     * Builds the link ad view from iconDrawable and bannerDrawable, which must already be loaded.
     * isBanner selects banner or native layouts, a CardView container selects the "nocard" variants, and
     * fixedHeight selects the fixed-height variants.
     */
    public void renderLinkAd(ViewGroup viewGroup, boolean fixedHeight, String linkUrl, String title, String description, boolean isBanner) {
        View adView;
        LayoutInflater inflater = LayoutInflater.from(currentActivity);
        Log.e("my_log_!111", "onResourceReady: eeeee");
        if (isBanner) {
            if (viewGroup instanceof CardView) {
                if (fixedHeight) {
                    adView = inflater.inflate(R.layout.ads_banner_link_ad_nocard_fix_h, viewGroup, false);
                } else {
                    adView = inflater.inflate(R.layout.ads_banner_link_ad_nocard, viewGroup, false);
                }
            } else if (fixedHeight) {
                adView = inflater.inflate(R.layout.ads_banner_link_ad_fix_h, viewGroup, false);
            } else {
                adView = inflater.inflate(R.layout.ads_banner_link_ad, viewGroup, false);
            }
        } else if (viewGroup instanceof CardView) {
            if (fixedHeight) {
                adView = inflater.inflate(R.layout.ads_nativ_link_ad_nocard_fix_h, viewGroup, false);
            } else {
                adView = inflater.inflate(R.layout.ads_nativ_link_ad_nocard, viewGroup, false);
            }
        } else if (fixedHeight) {
            adView = inflater.inflate(R.layout.ads_nativ_link_ad_fix_h, viewGroup, false);
        } else {
            adView = inflater.inflate(R.layout.ads_nativ_link_ad, viewGroup, false);
        }
        // Clears the container before adding the new view, so repeated loads do not stack ads.
        viewGroup.removeAllViews();
        viewGroup.addView(adView);
        ImageView topImage = adView.findViewById(R.id.imgtop);
        ImageView bottomImage = adView.findViewById(R.id.imgbot);
        ImageView iconImage = adView.findViewById(R.id.native_ad_icon);
        TextView titleView = adView.findViewById(R.id.native_ad_title);
        titleView.setText(title);
        TextView bodyView = adView.findViewById(R.id.native_ad_body);
        bodyView.setText(description);
        Button btn = adView.findViewById(R.id.native_ad_call_to_action);
        iconImage.setImageDrawable(this.iconDrawable);
        // bannerDrawable is typed BitmapDrawable, so it is widened to Object before the
        // GifDrawable test and cast. For a GIF, the top image is a blur of the icon when the icon
        // is a BitmapDrawable, and the GIF plays below with a cross-fade. For a still banner, both
        // images come from the banner, with the top one blurred at radius 50.
        if ((Object) this.bannerDrawable instanceof GifDrawable) {
            if (this.iconDrawable instanceof BitmapDrawable) {
                Blurry.with(contextActivity).radius(50).from(this.iconDrawable.getBitmap()).into(topImage);
            }
            com.bumptech.glide.Glide.with(contextActivity).load((GifDrawable) (Object) this.bannerDrawable).transition(DrawableTransitionOptions.withCrossFade()).into(bottomImage);
        } else if (this.bannerDrawable instanceof Drawable) {
            Blurry.with(contextActivity).radius(50).from(this.bannerDrawable.getBitmap()).into(topImage);
            bottomImage.setImageDrawable(this.bannerDrawable);
        }
        // A store link opens the installed app directly. Otherwise a VIEW intent is tried for the
        // store URL, with a Custom Tab as the fallback if that throws. Any other URL goes straight
        // to a Custom Tab.
        View.OnClickListener clickListener = new View.OnClickListener() {
            public void onClick(View view) {
                if (linkUrl.contains("play.google.com/store/apps/details?id=")) {
                    if (AdManager.this.isPackageInstalled(linkUrl.replace("https://play.google.com/store/apps/details?id=", ""), currentActivity.getPackageManager())) {
                        currentActivity.startActivity(currentActivity.getPackageManager().getLaunchIntentForPackage(linkUrl.replace("https://play.google.com/store/apps/details?id=", "")));
                        return;
                    }
                    try {
                        currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
);
                        return;
                    } catch (Exception e) {
                        AdManager.this.openInBrowser(linkUrl);
                        return;
                    }
                }
                AdManager.this.openInBrowser(linkUrl);
            }
        };
        topImage.setOnClickListener(clickListener);
        bottomImage.setOnClickListener(clickListener);
        iconImage.setOnClickListener(clickListener);
        titleView.setOnClickListener(clickListener);
        bodyView.setOnClickListener(clickListener);
        btn.setOnClickListener(clickListener);
        if (linkUrl.contains("play.google.com/store/apps/details?id=")) {
            if (isPackageInstalled(linkUrl.replace("https://play.google.com/store/apps/details?id=", ""), currentActivity.getPackageManager())) {
                btn.setText("Open");
            } else {
                btn.setText("Install");
            }
        } else {
            btn.setText("Play Now");
        }
        // The resource flag selects a fixed button drawable. Otherwise the button takes the
        // dominant colour of the banner bitmap through PaletteButtonListener. Any exception here,
        // such as one from a missing banner bitmap, is swallowed and leaves the layout's default
        // button.
        try {
            if (currentActivity.getResources().getBoolean(R.bool.is_custom_ad_button)) {
                btn.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.ad_button));

            } else {
                Palette.from(this.bannerDrawable.getBitmap()).generate(new PaletteButtonListener(btn));
            }
        } catch (Exception e) {
        }
    }
}

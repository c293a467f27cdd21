/*
 * Shows an app-open ad whenever the whole app comes back to the foreground, and keeps one loaded
 * ad ready for that moment. The constructor registers the object with the Application for
 * per-activity callbacks and with ProcessLifecycleOwner for app-wide events. The activity
 * callbacks track the current activity. The app-wide ON_START, delivered through the generated
 * lifecycle adapter, calls onStart, which either shows the cached ad on that activity or calls
 * fetchAd. fetchAd loads a new ad only when AdManager's static flags allow it, switching between
 * two ad unit ids on each load, and its callback stores the ad with the time it loaded.
 */
package lorvinix.livefootballscore.footballlivetv.Adsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdManager;
import app.ads.AppOpenFullScreenCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AdMobAppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so every instance shares it; onStart never shows an ad while it is true.
     */
    public static boolean isShowingAd = false;
    public final Application application;
    /**
     * Stays null until a load succeeds; a failed load leaves the previous value in place.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    /**
     * Time of the last successful load in epoch milliseconds, used by isAdAvailable to judge the
     * ad's age.
     */
    public long loadTime = 0;

    public AdMobAppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {
        // The return value of getInstance is discarded; only the static fields read below are
        // used.
        AdManager.getInstance(currentActivity);
        android.util.Log.e("my_log_app_open", "fetchAd: aaaaaa");
        boolean appOpenEnabled;
        if (AdManager.adShowStatus == 1 && AdManager.admobShowStatus == 1 && !AdManager.admobAppOpen1.isEmpty()) {
            android.util.Log.e("my_log_app_open", "fetchAd: bbbbbb");
            appOpenEnabled = true;
        } else {
            appOpenEnabled = false;
        }

        if (appOpenEnabled) {
            android.util.Log.e("my_log_app_open", "fetchAd: 111111");
            if (isAdAvailable()) {
                android.util.Log.e("my_log_app_open", "fetchAd: 22222");
                // A cached ad that is still fresh is kept, so at most one ad is ever held and no
                // second request is made.
                return;
            }

            // On success the callback replaces the cached ad and stamps loadTime; on failure it
            // only logs, so the next onStart tries again.
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(final AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    android.util.Log.e("my_log_app_open", "fetchAd: 33333");
                    appOpenAd = ad;
                    loadTime = (new Date()).getTime();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    android.util.Log.e("my_log_app_open", "fetchAd: 444444444");

                    android.util.Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.getMessage());
                }
            };

            String adUnitId;
            AdManager.getInstance(currentActivity);

            if (AdManager.adShowStatus == 1 && AdManager.admobShowStatus == 1 && !AdManager.admobAppOpen1.isEmpty())
            {
                // alternate between the two app open ad unit ids
                if (AdManager.prefs.getInt("which_id_admob_appopen", 0) == 0) {
                    // The switch is saved before the request, so a failed load still moves on.
                    // Example: a stored 0 is changed to 1 and admobAppOpen1 is used; the next
                    // fetch reads 1, writes 0 and uses admobAppOpen2.
                    AdManager.prefsEditor.putInt("which_id_admob_appopen", 1).apply();
                    adUnitId = AdManager.admobAppOpen1;
                } else {
                    AdManager.prefsEditor.putInt("which_id_admob_appopen", 0).apply();
                    adUnitId = AdManager.admobAppOpen2;
                }
            } else {
                adUnitId = "";
            }

            // The load uses the Application context, not an activity, and asks for a portrait ad.
            AppOpenAd.load(
                    /* context = */ application,
                    /* adUnitId = */ adUnitId,
                    /* adRequest = */ new AdRequest.Builder().build(),
                    /* orientation = */ AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    /* loadCallback = */ loadCallback);
        }
    }

    /**
     * Example: for an ad loaded at time t, a check at t + 14,399,999 ms returns true and a check
     * at t + 14,400,000 ms returns false.
     */
    public boolean isAdAvailable() {
        // a loaded ad is used for at most four hours
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The ad is shown on currentActivity, which onActivityStarted sets when an activity
        // starts.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // The callback is attached before show() so it receives the events of this showing.
            appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this));
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // When nothing can be shown, a fetch starts so an ad may be ready by the next
            // foreground.
            fetchAd();
        }

        Log.d("AppOpenManager", "onStart");


    }

    /**
     * ActivityLifecycleCallback methods
     */
    @Override
    public void onActivityStarted(Activity activity) {
        Log.e("my_log", "onActivityStarted: ");
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.e("my_log", "onActivityResumed: ");
        // Holds the most recently started or resumed activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

        Log.e("my_log", "onActivityStopped: ");
    }

    @Override
    public void onActivityPaused(Activity activity) {

        Log.e("my_log", "onActivityPaused: ");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        Log.e("my_log", "onActivityCreated: ");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.e("my_log", "onActivitySaveInstanceState: ");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.e("my_log", "onActivityDestroyed: ");
        // This is cleared when any activity is destroyed, even one that is not current, so it
        // stays null until the next start or resume.
        currentActivity = null;
    }
    @Override
    public void onActivityPostResumed (Activity activity){
        Log.e("my_log111", "onActivityPostResumed: ");
    }
    @Override
    public void onActivityPostStarted (Activity activity){
        Log.e("my_log111", "onActivityPostStarted: ");
    }

}

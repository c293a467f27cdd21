/*
 * Tests the app-open manager. fetchAd toggles the stored AdMob app-open ID index only while ads
 * are on. A fresh ad is shown when the process lifecycle reaches ON_START; it is then dropped, and
 * the next fetch toggles the index again.
 */
package lorvinix.livefootballscore.footballlivetv.Adsdk;

import static app.ads.AdsConfig.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdManager;
import app.ads.AdsConfig;

@RunWith(RobolectricTestRunner.class)
public class AdMobAppOpenManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Stored index of the app-open ID last used, or 0 when nothing is stored.
     */
    private static int whichId() {
        return AdManager.prefs.getInt("which_id_admob_appopen", 0);
    }

    @Test
    public void fetchesAlternatingIdsAndShowsAnAvailableAdOnStart() throws Exception {
        AdsConfig.store(activity, "adShowStatus", 0);
        AdManager.getInstance(activity);
        AdMobAppOpenManager appOpen = new AdMobAppOpenManager(RuntimeEnvironment.getApplication());
        appOpen.fetchAd();
        assertEquals(0, whichId());

        // The plain config turns ads back on, so this fetch and the next move the index to 1 and
        // then back to 0.
        AdsConfig.store(activity);
        AdManager.getInstance(activity);
        appOpen.fetchAd();
        assertEquals(1, whichId());
        idle();
        // After the load runs, no ad is held.
        assertNull(appOpen.appOpenAd);
        appOpen.fetchAd();
        assertEquals(0, whichId());

        // The process comes to the front with a fresh ad: it is shown, then dropped and the next one fetched.
        appOpen.appOpenAd = new AppOpenAd();
        // Stamped with the current time so the ad counts as fresh.
        appOpen.loadTime = System.currentTimeMillis();
        LifecycleOwner process = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) process.getLifecycle()).addObserver(appOpen);
        ((LifecycleRegistry) process.getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The ID index does not move until the looper runs after the show.
        assertEquals(0, whichId());
        idle();
        assertNull(appOpen.appOpenAd);
        assertFalse(AdMobAppOpenManager.isShowingAd);
        assertEquals(1, whichId());
    }
}

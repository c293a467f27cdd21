/*
 * Checks the start screen's promoted-app grid, its routing to the first setup screen whose flag is
 * still set, and its privacy, rate, share and back actions. Each test builds a new StartActivity
 * with start() after setting the static values the screen reads, then taps a view and reads the
 * intent it started through AppTestSupport.nextStarted(). The grid and routing checks depend on
 * state shared outside the activity: static AppRegistry fields and the "bookmark_list"
 * preferences.
 */
package lorvinix.livefootballscore.footballlivetv.activity;

import static lorvinix.livefootballscore.footballlivetv.AppTestSupport.nextStarted;
import static lorvinix.livefootballscore.footballlivetv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import lorvinix.livefootballscore.footballlivetv.AppTestSupport;
import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.adsdata.thankyou;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;
import app.apps.AppRegistry;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Before
    public void setUp() {
        // AdManager and AppRegistry hold their values in static fields, which outlive a test, so
        // each test begins from the state freshAdManager sets up.
        AppTestSupport.freshAdManager();
    }

    private static StartActivity start() {
        // setup() runs the activity through create, start and resume, so its views and listeners
        // exist when the method returns.
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void gridShowsPromotedAppsWhenAdStatusIsOneAndIconOpensMarket() throws Exception {
        // The grid reads adStatus when the activity is built, so every change to it needs a new
        // activity: with "0" no adapter is attached at all.
        AppRegistry.adStatus = "0";
        assertNull(start().gridView.getAdapter());

        // The app list fills in the background, so the test waits for it before building the
        // screen that should show it.
        waitFor(() -> AppRegistry.appList.size() >= 3);
        AppRegistry.adStatus = "1";
        StartActivity screen = start();
        assertEquals(AppRegistry.appList.size(), screen.gridView.getAdapter().getItemCount());
        // Position 0 has a view holder because setup() has already laid the grid out.
        screen.gridView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.app_icon).performClick();
        assertEquals("market://details?id=" + AppRegistry.appList.get(0).appPackage, nextStarted().getDataString());
    }

    @Test
    public void startGoesToFirstScreenItsFlagsAsk() throws Exception {
        StartActivity screen = start();
        SharedPreferences flags = screen.getSharedPreferences("bookmark_list", Context.MODE_PRIVATE);
        // All three flags start true, so each tap shows which flag the screen checks next.
        flags.edit().putBoolean("islanguage", true).putBoolean("isbrowser", true).putBoolean("selectsport", true).commit();
        // Trace: with every flag true the first tap opens LanguageActivity, clearing "islanguage"
        // makes the second tap open BrowserActivity, and so on; once no flag is left the tap falls
        // through to SportActivity, which has no flag to clear, hence the final null.
        Class<?>[] expected = {LanguageActivity.class, BrowserActivity.class, SelectSportActivity.class, SportActivity.class};
        String[] cleared = {"islanguage", "isbrowser", "selectsport", null};
        for (int i = 0; i < expected.length; i++) {
            screen.findViewById(R.id.start).performClick();
            assertEquals(expected[i].getName(), nextStarted().getComponent().getClassName());
            if (cleared[i] != null) flags.edit().putBoolean(cleared[i], false).commit();
        }
    }

    @Test
    public void privacyRateShareAndBackSendTheirIntents() throws Exception {
        AdManager.privacyPolicyLink = "http://config.footballapp.test/footapi/privacy.html";
        StartActivity screen = start();
        screen.privacyButton.performClick();
        assertEquals(AdManager.privacyPolicyLink, nextStarted().getDataString());
        screen.findViewById(R.id.rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.getPackageName(), nextStarted().getDataString());
        screen.findViewById(R.id.share).performClick();
        // The share tap starts a chooser, and the ACTION_SEND intent travels wrapped inside it as
        // EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text begins with a newline before the store link.
        assertEquals("\nhttps://play.google.com/store/apps/details?id=" + screen.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        screen.onBackPressed();
        assertEquals(thankyou.class.getName(), nextStarted().getComponent().getClassName());
    }
}

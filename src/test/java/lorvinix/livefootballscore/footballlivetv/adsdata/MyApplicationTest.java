/*
 * Checks what MyApplication does when it starts: it loads the three app lists from the server,
 * sends the install report only once, and applies the language the language screen saved. The
 * first start is the one Robolectric runs when it creates the application; the test then clears
 * the lists, saves French and calls onCreate again by hand.
 */
package lorvinix.livefootballscore.footballlivetv.adsdata;

import static lorvinix.livefootballscore.footballlivetv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.apps.AppRegistry;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startLoadsListsReportsInstallOnceAndAppliesSavedLanguage() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Robolectric has started the process: its install report reaches the server
        waitFor(() -> ShadowLog.getLogsForTag("Respone Download").size() == 1);
        // the server answers with the installs it has counted
        assertTrue(Integer.parseInt(ShadowLog.getLogsForTag("Respone Download").get(0).msg) >= 1);
        // Lets any list loads still running from the first start finish, so they cannot refill the
        // lists after the clear below.
        Thread.sleep(200);
        AppRegistry.appList.clear();
        AppRegistry.tappList.clear();
        AppRegistry.sliderApps.clear();

        // Second start, with French saved by the language screen
        app.getSharedPreferences("AppLangPref", Context.MODE_PRIVATE).edit().putString("en", "fr").commit();
        app.onCreate();
        // Both the JVM default locale and the resources' configuration must change, because code
        // reads the language from either one.
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        waitFor(() -> AppRegistry.appList.size() == 3 && AppRegistry.tappList.size() == 2
                && AppRegistry.sliderApps.size() == 2);
        assertEquals("com.example.matchquiz", AppRegistry.appList.get(0).appPackage);
        assertEquals("Stadium Guide", AppRegistry.tappList.get(0).appName);
        assertEquals("Fantasy Eleven", AppRegistry.sliderApps.get(1).name);
        // The pause gives a second report, if one were sent, time to be logged before the count is
        // checked.
        Thread.sleep(200);
        assertEquals(1, ShadowLog.getLogsForTag("Respone Download").size());
    }
}

/*
 * Drives the splash screen's first launch, its appDownload counter, its offline retry loop and the
 * redirect and update dialogs that its config answer can open. Each test builds a new Actitysplash
 * and reads the public fields it exposes: adsUrl, preferences, retryLayout, retryButton and the
 * static live links. Robolectric gives every test new preferences, so each first build counts as a
 * first launch. The dialog cases skip the network and pass a JSON answer straight to
 * ConfigResponseListener.
 */
package lorvinix.livefootballscore.footballlivetv.adsdata;

import static lorvinix.livefootballscore.footballlivetv.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import lorvinix.livefootballscore.footballlivetv.AppTestSupport;
import lorvinix.livefootballscore.footballlivetv.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.ConfigResponseListener;

@RunWith(RobolectricTestRunner.class)
public class ActitysplashTest {
    @Before
    public void setUp() {
        AppTestSupport.freshAdManager();
    }

    @Test
    public void firstLaunchStoresConfigAndGoesToPermissionScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Gives the app's package one signing signature before the splash starts, so code that
        // reads the package's signatures finds one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        Actitysplash splash = Robolectric.buildActivity(Actitysplash.class).setup().get();
        assertEquals(Chek_Permission.class.getName(), nextStarted().getComponent().getClassName());
        // The apikey is checked only by its shape, 27 characters from the set plus a closing "=",
        // and time must be digits, so the test does not depend on the key's value or the clock.
        assertTrue(splash.adsUrl, splash.adsUrl.matches("http://config.footballapp.test/config.php"
                + "\\?package=lorvinix.livefootballscore.footballlivetv&apikey=[\\w*/]{27}=&appDownload=1&time=\\d+"));
        assertTrue(splash.preferences.getString("response", "").contains("EXTRA_DATA"));
        SharedPreferences flags = splash.getSharedPreferences("bookmark_list", Context.MODE_PRIVATE);
        // One successful config load turns on every screen flag that StartActivity later clears
        // one by one.
        assertTrue(flags.getBoolean("CheckPermission", false) && flags.getBoolean("islanguage", false)
                && flags.getBoolean("isbrowser", false) && flags.getBoolean("islive", false)
                && flags.getBoolean("selectsport", false));
        assertEquals("http://config.footballapp.test/footapi/live/1.m3u8", Actitysplash.liveLink1);
        assertEquals("http://config.footballapp.test/footapi/live/6", Actitysplash.liveLink6);
    }

    @Test
    public void appDownloadIsFirstLaunchThenNewDayThenRepeat() {
        // Trace of the counter: the first build has no stored date and sends 1, and a second build
        // on the same day sends 3.
        assertTrue(Robolectric.buildActivity(Actitysplash.class).setup().get().adsUrl.contains("&appDownload=1&"));
        assertTrue(Robolectric.buildActivity(Actitysplash.class).setup().get().adsUrl.contains("&appDownload=3&"));
        // Writing a past date into the preferences named after the package makes the next build
        // treat today as a new day, so it sends 2.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), Context.MODE_PRIVATE)
                .edit().putString("date", "01-Jan-2000").commit();
        assertTrue(Robolectric.buildActivity(Actitysplash.class).setup().get().adsUrl.contains("&appDownload=2&"));
    }

    @Test
    public void offlineShowsRetryViewAndRetriesWhenBackOnline() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Disconnecting the shadowed active network makes the splash's connectivity check fail on
        // its first run.
        shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        Actitysplash splash = Robolectric.buildActivity(Actitysplash.class).setup().get();
        // The splash checks the connection through work posted on the main looper, so the test
        // advances that looper's clock instead of sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, splash.retryLayout.getVisibility());
        assertEquals("Please Connect To Internet", splash.retryButton.getText().toString());

        shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Once the network is back, the next check changes the button text from the offline
        // message to "Retry".
        assertEquals("Retry", splash.retryButton.getText().toString());
        // The config launch may already have queued intents, so the queue is emptied and the next
        // read can only be the retry's own intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        splash.retryButton.performClick();
        // A retry restarts the splash as a new activity and finishes the current one.
        assertEquals(Actitysplash.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void redirectAndUpdateAnswersShowTheirLinkDialogs() throws Exception {
        JSONObject config = new JSONObject(Files.readString(Path.of("stubs/data/config/lorvinix.livefootballscore.footballlivetv.json")));
        // The same JSON object is changed in place for both cases, so the second case must set
        // redirectOtherAppStatus back to 0 for the update dialog to be the one shown.
        config.put("STATUS", true).getJSONObject("APP_SETTINGS").put("redirectOtherAppStatus", 1).put("redirectUrl", "https://example.org/new");
        assertLinkDialog(config, "https://example.org/new");
        // With redirect off, updateAppDialogStatus 1 and a versionCode list of "2,3" lead to the
        // dialog that links to the app's own store page.
        config.getJSONObject("APP_SETTINGS").put("redirectOtherAppStatus", 0).put("updateAppDialogStatus", 1).put("versionCode", "2,3");
        assertLinkDialog(config, "https://play.google.com/store/apps/details?id=lorvinix.livefootballscore.footballlivetv");
    }

    private static void assertLinkDialog(JSONObject config, String link) throws Exception {
        Actitysplash splash = Robolectric.buildActivity(Actitysplash.class).setup().get();
        // The answer is wrapped in square brackets because the listener takes a JSON array whose
        // element is the config object; the null third argument is passed as it stands.
        new ConfigResponseListener(splash, splash, null).onResponse("[" + config + "]");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(link, ((TextView) dialog.findViewById(R.id.link_text)).getText().toString());
        dialog.findViewById(R.id.link_button).performClick();
        Intent view = shadowOf(splash).getNextStartedActivity();
        // Action and data are joined into one string, so a failure message shows both.
        assertEquals(Intent.ACTION_VIEW + " " + link, view.getAction() + " " + view.getDataString());
    }
}

/*
 * Drives the app's screens under Robolectric, one at a time and along a new user's full path from
 * the splash. The screens are the language, browser and sport pickers, the channel menu, the
 * live-channel list, the player and the web view. Flags written straight into the bookmark_list
 * preferences choose each next screen. Started intents are collected from the application while
 * the tests wait through the main looper. Each screen is then opened with the intent it was sent.
 * The manager singleton is cleared before every test.
 */
package lorvinix.livefootballscore.footballlivetv.activity;

import static lorvinix.livefootballscore.footballlivetv.AppTestSupport.nextStarted;
import static lorvinix.livefootballscore.footballlivetv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import lorvinix.livefootballscore.footballlivetv.AppTestSupport;
import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.adsdata.Actitysplash;
import lorvinix.livefootballscore.footballlivetv.football.Foot_MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import playback.PlaybackItem;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void setUp() {
        AppTestSupport.freshAdManager();
    }

    /** The splash fetches the server's config, stores it (response, flags, live links) and sends on to the start screen. */
    private static void splashConfig() throws Exception {
        // Granted up front, so the splash finds the storage permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Robolectric.buildActivity(Actitysplash.class).setup();
    }

    /**
     * Preferences that hold the isbrowser, selectsport and islive flags the screens act on.
     */
    private static SharedPreferences flags() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("bookmark_list", Context.MODE_PRIVATE);
    }

    /** Waits for the next screen, checks it is the one expected and opens it with the intent it was sent. */
    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Taps the view and returns the class name of the screen it starts, waiting for that screen.
     */
    private static String next(View tapped) throws Exception {
        tapped.performClick();
        return nextStarted().getComponent().getClassName();
    }

    private static boolean selected(View label) {
        // A label counts as selected when its background came from the selectitem_background
        // drawable.
        return shadowOf(label.getBackground()).getCreatedFromResId() == R.drawable.selectitem_background;
    }

    private static List<String> liveLinks() {
        // The six live links the splash stores in statics.
        return Arrays.asList(Actitysplash.liveLink1, Actitysplash.liveLink2, Actitysplash.liveLink3,
                Actitysplash.liveLink4, Actitysplash.liveLink5, Actitysplash.liveLink6);
    }

    /**
     * Builds and resumes the player screen for one link, passed as the link extra.
     */
    private static AritelLive_SportChannelContent player(String link) {
        return Robolectric.buildActivity(AritelLive_SportChannelContent.class,
                new Intent(RuntimeEnvironment.getApplication(), AritelLive_SportChannelContent.class).putExtra("link", link)).setup().get();
    }

    @Test
    public void languageTapSwitchesLocaleStoresChoiceAndNextFollowsFlags() throws Exception {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // English is selected before any tap.
        assertTrue(selected(screen.englishLabel));
        // Tapping German switches the default locale and the screen's configuration, moves the
        // highlight, and stores "de" under three preference keys.
        screen.germanLabel.performClick();
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("de", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(selected(screen.germanLabel) && !selected(screen.englishLabel) && !selected(screen.hindiLabel));
        assertEquals("de", screen.getSharedPreferences("AppLangPref", Context.MODE_PRIVATE).getString("en", null));
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(screen).getString("Locale.Helper.Selected.Language", null));
        assertEquals("de", screen.getSharedPreferences("lang_pref", Context.MODE_PRIVATE).getString("lang", null));

        // isbrowser wins over selectsport. With isbrowser off, selectsport leads to the sport
        // picker, and with both off the next screen is the sport screen. The change-language label
        // moves on just as the last button does.
        flags().edit().putBoolean("isbrowser", true).putBoolean("selectsport", true).commit();
        assertEquals(BrowserActivity.class.getName(), next(screen.lastButtonLayout));
        flags().edit().putBoolean("isbrowser", false).commit();
        assertEquals(SelectSportActivity.class.getName(), next(screen.changeLanguageLabel));
        flags().edit().putBoolean("selectsport", false).commit();
        assertEquals(SportActivity.class.getName(), next(screen.lastButtonLayout));
    }

    @Test
    public void browserHighlightsTappedEngineAloneAndNextFollowsSelectSport() throws Exception {
        BrowserActivity screen = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        screen.yahooButton.performClick();
        // Tapping a second engine moves the highlight, so only duckDuckButton stays selected.
        screen.duckDuckButton.performClick();
        assertTrue(selected(screen.duckDuckButton) && !selected(screen.yahooButton)
                && !selected(screen.googleButton) && !selected(screen.microsoftButton));
        // With selectsport unset the next button goes to the sport screen; once it is set, the
        // button goes to the sport picker.
        assertEquals(SportActivity.class.getName(), next(screen.nextButton));
        flags().edit().putBoolean("selectsport", true).commit();
        assertEquals(SelectSportActivity.class.getName(), next(screen.nextButton));
    }

    @Test
    public void sportPickerOpensSportScreenWhichOpensChannelMenuWithUrls() throws Exception {
        Robolectric.buildActivity(SelectSportActivity.class).setup().get().findViewById(R.id.select_sport).performClick();
        // Each tap moves to the next screen: from the picker to the sport screen, then from
        // football to the channel menu.
        open(SportActivity.class).findViewById(R.id.sport_football).performClick();
        ChannelActivity menu = open(ChannelActivity.class);
        // The channel menu ends up holding the app's urls string.
        assertEquals(menu.getString(R.string.urls), menu.channelUrls);
    }

    @Test
    public void channelMenuOpensLiveChannelsLiveScoreAndFootball() throws Exception {
        String urls = "http://config.footballapp.test/footapi/livescore.html";
        ChannelActivity menu = Robolectric.buildActivity(ChannelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChannelActivity.class).putExtra("urls", urls)).setup().get();
        // The live-channel entry opens the channel list.
        assertEquals(LiveChannelActivity.class.getName(), next(menu.liveChannelLayout));
        menu.liveScoreLayout.performClick();
        Intent web = nextStarted();
        // The live-score entry hands its urls extra on to the web screen unchanged.
        assertEquals(MyWebActivity.class.getName() + " " + urls, web.getComponent().getClassName() + " " + web.getStringExtra("urls"));
        // The football entry opens the football main screen.
        assertEquals(Foot_MainActivity.class.getName(), next(menu.footballLayout));
    }

    @Test
    public void liveChannelsOpenPlayerWithThreeStoredLinksShuffledPerOpening() throws Exception {
        splashConfig();
        // Consumes the splash's own start, so later waits see only this test's intents.
        nextStarted();
        LiveChannelActivity screen = Robolectric.buildActivity(LiveChannelActivity.class).setup().get();
        // Compared as sets: the list holds the same distinct links the splash stored, in some
        // order.
        assertEquals(new HashSet<>(liveLinks()), new HashSet<>(Arrays.asList(screen.channelLinks)));
        View[] entries = {screen.channel1Layout, screen.channel2Layout, screen.channel3Layout};
        for (int i = 0; i < 3; i++) {
            entries[i].performClick();
            Intent play = nextStarted();
            assertEquals(AritelLive_SportChannelContent.class.getName(), play.getComponent().getClassName());
            // Entry i plays the link at index i of the screen's list.
            assertEquals(screen.channelLinks[i], play.getStringExtra("link"));
        }
        boolean reordered = false;
        // Reopens the screen up to 20 times and needs at least one different order, showing the
        // links are reordered on each opening.
        for (int i = 0; i < 20 && !reordered; i++) {
            reordered = !Arrays.equals(screen.channelLinks, Robolectric.buildActivity(LiveChannelActivity.class).setup().get().channelLinks);
        }
        assertTrue(reordered);
    }

    @Test
    public void playerPreparesLinkWithMimeTypeOfItsExtension() {
        flags().edit().putBoolean("islive", true).commit();
        // The MIME type comes from the extension, whatever its case, so .MP4 still maps to
        // application/mp4; a path with no extension gets no type.
        String[][] cases = {{"http://h.test/a.MP4", "application/mp4"}, {"http://h.test/a.m3u8", "application/x-mpegURL"},
                {"http://h.test/a.mp3", "audio/mpeg"}, {"http://h.test/live/6", null}};
        for (String[] c : cases) {
            AritelLive_SportChannelContent screen = player(c[0]);
            assertTrue(screen.playerView.getPlayer().isPrepared());
            // The view shows the same player that was prepared.
            assertEquals(screen.playerView.getPlayer(), screen.playerView.getPlayerView().getPlayer());
            PlaybackItem item = screen.playerView.getPlayer().getMediaItems().get(0);
            assertEquals(c[0] + " " + c[1], item.getUri() + " " + item.getMimeType());
        }
    }

    @Test
    public void playerWithoutLiveShowsLinkNotFoundAfterFiveSecondsAndOkRetries() throws Exception {
        // left within five seconds: no dialog on the destroyed screen
        Robolectric.buildActivity(AritelLive_SportChannelContent.class, new Intent(RuntimeEnvironment.getApplication(),
                AritelLive_SportChannelContent.class).putExtra("link", "http://h.test/a.m3u8")).setup().destroy();
        // Five seconds pass after the destroy, yet no dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(ShadowDialog.getLatestDialog());
        // With islive unset, no media item is queued.
        AritelLive_SportChannelContent screen = player("http://h.test/a.m3u8");
        assertTrue(screen.playerView.getPlayer().getMediaItems().isEmpty());
        // At 4.9 seconds there is still no dialog; the last 100 ms bring it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.okay).performClick();
        assertEquals(LiveChannelActivity.class.getName(), nextStarted().getComponent().getClassName());
        // OK goes back to the live channels, closes the dialog, finishes the player and shows a
        // retry toast.
        assertTrue(!dialog.isShowing() && screen.isFinishing());
        assertEquals("Please Retry...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webViewLoadsUrls() {
        String urls = "http://config.footballapp.test/footapi/livescore.html";
        MyWebActivity screen = Robolectric.buildActivity(MyWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWebActivity.class).putExtra("urls", urls)).setup().get();
        // The urls extra is the page the web view loads.
        assertEquals(urls, shadowOf(screen.webView).getLastLoadedUrl());
    }

    @Test
    public void backOnEachScreenLeavesAfterItsAd() throws Exception {
        splashConfig();
        nextStarted();
        Class<?>[] screens = {LanguageActivity.class, BrowserActivity.class, SelectSportActivity.class, SportActivity.class,
                ChannelActivity.class, LiveChannelActivity.class, AritelLive_SportChannelContent.class, MyWebActivity.class};
        for (Class<?> c : screens) {
            Activity screen = Robolectric.buildActivity(c.asSubclass(Activity.class),
                    new Intent(RuntimeEnvironment.getApplication(), c).putExtra("link", "http://h.test/a.mp4")).setup().get();
            screen.onBackPressed();
            // Back only leaves after the screen's ad flow, so the test waits for finishing instead
            // of checking at once.
            waitFor(screen::isFinishing);
        }
    }

    @Test
    public void newUserGoesFromStartToPlayerAndBackToLiveChannelsWhenNotLive() throws Exception {
        splashConfig();
        // The path a first-time user taps through: start, language, browser, sport picker, sport,
        // channel menu, live channels, then the second channel.
        open(StartActivity.class).findViewById(R.id.start).performClick();
        LanguageActivity language = open(LanguageActivity.class);
        language.frenchLabel.performClick();
        // French takes the highlight from English and switches the default locale to fr.
        assertTrue(selected(language.frenchLabel) && !selected(language.englishLabel));
        assertEquals("fr", Locale.getDefault().getLanguage());
        language.lastButtonLayout.performClick();
        open(BrowserActivity.class).nextButton.performClick();
        open(SelectSportActivity.class).findViewById(R.id.select_sport).performClick();
        open(SportActivity.class).findViewById(R.id.sport_football).performClick();
        open(ChannelActivity.class).liveChannelLayout.performClick();
        open(LiveChannelActivity.class).channel2Layout.performClick();
        Intent play = nextStarted();
        AritelLive_SportChannelContent screen = Robolectric.buildActivity(AritelLive_SportChannelContent.class, play).setup().get();
        PlaybackItem item = screen.playerView.getPlayer().getMediaItems().get(0);
        // The link played is one of the splash's links, and the player is prepared.
        assertTrue(liveLinks().contains(item.getUri()) && screen.playerView.getPlayer().isPrepared());
        // The last path segment keeps its leading slash. For example, "/live/6" has no dot and
        // expects no type, while "/a.ts" has a dot and expects application/mp4.
        String lastSegment = item.getUri().substring(item.getUri().lastIndexOf('/'));
        assertEquals(lastSegment.endsWith(".m3u8") ? "application/x-mpegURL" : lastSegment.endsWith(".mp3") ? "audio/mpeg"
                : lastSegment.contains(".") ? "application/mp4" : null, item.getMimeType());

        // Turning islive off and reopening the same intent makes the player fall back to the
        // five-second dialog.
        flags().edit().putBoolean("islive", false).commit();
        Robolectric.buildActivity(AritelLive_SportChannelContent.class, play).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Tapping OK leads back to the live channels, with the retry toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.okay).performClick();
        assertEquals(LiveChannelActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Please Retry...", ShadowToast.getTextOfLatestToast());
    }
}

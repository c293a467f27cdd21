/*
 * Tests the app's ad slot views. The start screen's big native slot and the football list's banner
 * slot both end up showing the house ad when no network fills them. It also checks how often
 * banner and native slots appear, which platform leads their queues, and that the start button
 * moves on exactly once per tap whether ads are on or off. Slots fill through work on the main
 * looper, so the tests wait by idling it.
 */
package lorvinix.livefootballscore.footballlivetv.Adsdk;

import static app.ads.AdsConfig.idle;
import static lorvinix.livefootballscore.footballlivetv.AppTestSupport.nextStarted;
import static lorvinix.livefootballscore.footballlivetv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import lorvinix.livefootballscore.footballlivetv.Adsdk.bannerad.bannerad_Card_Fix_h;
import lorvinix.livefootballscore.footballlivetv.Adsdk.nativad.nativ_ad_big_size;
import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.activity.SportActivity;
import lorvinix.livefootballscore.footballlivetv.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdManager;
import app.ads.AdsConfig;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Depth-first search: it returns the root itself when it matches, otherwise the first match
     * among its descendants in child order, or null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(View slot, int id) {
        return ((TextView) slot.findViewById(id)).getText().toString();
    }

    @Test
    public void startScreenNativeSlotFallsThroughToTheHouseAdAndOpensItsLink() throws Exception {
        AdsConfig.store(RuntimeEnvironment.getApplication());
        StartActivity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        nativ_ad_big_size slot = find(screen.getWindow().getDecorView(), nativ_ad_big_size.class);
        // The slot fills asynchronously, so the test polls until the house ad's title view exists.
        waitFor(() -> slot.findViewById(R.id.native_ad_title) != null);
        assertEquals("Match Quiz", text(slot, R.id.native_ad_title));
        assertEquals("Test your football knowledge in quick quizzes.", text(slot, R.id.native_ad_body));
        // A store link to an app that is not installed gives Install.
        assertEquals("Install", text(slot, R.id.native_ad_call_to_action));
        // The server's logo is 48 px wide, its banner 320 px.
        assertEquals(48, ((ImageView) slot.findViewById(R.id.native_ad_icon)).getDrawable().getIntrinsicWidth());
        assertEquals(320, ((ImageView) slot.findViewById(R.id.imgbot)).getDrawable().getIntrinsicWidth());
        slot.findViewById(R.id.native_ad_title).performClick();
        // Tapping the title opens the first house-ad link.
        assertEquals(AdManager.link1, nextStarted().getDataString());
    }

    @Test
    public void footballBannerSlotFallsThroughToTheHouseAd() throws Exception {
        AdsConfig.store(activity);
        // Inflating the list layout is enough for its native_small slot to fill itself.
        activity.setContentView(R.layout.list);
        View slot = activity.findViewById(R.id.native_small);
        waitFor(() -> slot.findViewById(R.id.native_ad_title) != null);
        assertEquals("Match Quiz", text(slot, R.id.native_ad_title));
        assertEquals("Install", text(slot, R.id.native_ad_call_to_action));
    }

    @Test
    public void slotsShowEveryNthTimeAndRotateTheirLead() throws Exception {
        AdsConfig.store(activity, "bannerlickCntSwAd", 2, "nativeClickCntSwAd", 2);
        AdManager ads = AdManager.getInstance(activity);
        int[] visible = new int[3];
        String[][] leads = new String[2][3];
        for (int i = 0; i < 3; i++) {
            View banner = new bannerad_Card_Fix_h(activity, null);
            // Read right after construction, while the slot's platform queue is still pending.
            leads[0][i] = String.valueOf(ads.pendingBannerPlatforms);
            View nativ = new nativ_ad_big_size(activity, null);
            leads[1][i] = String.valueOf(ads.pendingNativePlatforms);
            // VISIBLE is 0 and INVISIBLE is 4, so the sum is 0 when both slots show and 8 when
            // both are hidden.
            visible[i] = banner.getVisibility() + nativ.getVisibility();
        }
        // Constructions 1 and 3 show both slots and construction 2 hides both. The third
        // construction's queue puts Facebook ahead of Admob.
        assertEquals(Arrays.toString(new int[]{View.VISIBLE, 2 * View.INVISIBLE, View.VISIBLE}), Arrays.toString(visible));
        for (String[] lead : leads) {
            assertEquals("[Admob, Facebook, StartApp, Link_Ad]", lead[0]);
            assertEquals("[Facebook, Admob, StartApp, Link_Ad]", lead[2]);
        }
        // Runs whatever the slots posted to the main looper before the test ends.
        idle();
    }

    @Test
    public void tapsGoOnOncePerTapWithAdsOnAndAtOnceWithAdsOff() throws Exception {
        AdsConfig.store(RuntimeEnvironment.getApplication());
        StartActivity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        for (int tap = 0; tap < 4; tap++) {
            // With ads on, each tap starts SportActivity once, and idling afterwards starts
            // nothing more.
            screen.findViewById(R.id.start).performClick();
            assertEquals(SportActivity.class.getName(), nextStarted().getComponent().getClassName());
            idle();
            assertNull(shadowOf(screen).getNextStartedActivity());
        }

        AdsConfig.store(RuntimeEnvironment.getApplication(), "adShowStatus", 0);
        screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        // With adShowStatus 0 the native slot stays invisible and the tap starts the next screen
        // without any wait.
        assertEquals(View.INVISIBLE, find(screen.getWindow().getDecorView(), nativ_ad_big_size.class).getVisibility());
        screen.findViewById(R.id.start).performClick();
        assertEquals(SportActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Robolectric tests that drive the football screens from the channel menu through the main tabs,
 * the country and league lists, the league schedule and standings, news and live scores. They
 * check row texts against the data that the backend server started for this run serves, the intent
 * each click starts, and how AdManager.showCounter changes around navigation. Before each test,
 * the ad manager is renewed and Picasso's static singleton is cleared, so state never carries from
 * one test's app into the next. The helpers wait for RecyclerView rows, and for their images, to
 * be laid out before the tests read them.
 */
package lorvinix.livefootballscore.footballlivetv.football;

import static lorvinix.livefootballscore.footballlivetv.AppTestSupport.nextStarted;
import static lorvinix.livefootballscore.footballlivetv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import lorvinix.livefootballscore.footballlivetv.AppTestSupport;
import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.activity.ChannelActivity;
import lorvinix.livefootballscore.footballlivetv.football.model.CountryAppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import app.ads.AdManager;
import app.football.ui.HomeFragment;
import app.football.ui.LeagueScheduleFragment;
import app.football.ui.LeagueStandingsFragment;
import app.football.ui.LiveMatchesFragment;
import app.football.ui.LiveMatchesHandler;
import app.football.ui.NewsFragment;

@RunWith(RobolectricTestRunner.class)
public class FootballScreensTest {
    @Before
    public void setUp() throws Exception {
        // Tests still read AdManager.showCounter as a baseline before each click, so they assert
        // differences and not absolute counts.
        AppTestSupport.freshAdManager();
        // Each test's app gets a fresh Picasso rather than the singleton made for an earlier test's app.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        // The field is private and static, so reflection must open it, and the instance argument
        // to set is null.
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    /**
     * setup() runs the activity through create, start, resume and the first layout, so its
     * fragments and tabs exist when it returns.
     */
    private static Foot_MainActivity main(Intent intent) {
        return Robolectric.buildActivity(Foot_MainActivity.class, intent).setup().get();
    }

    /**
     * Only fragments added directly to the activity's support manager are searched, and the first
     * one of the type wins. When there is none, the test fails with the type's name.
     */
    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Row i of the list once it is laid out, and the text of the view id in it. */
    private static View row(RecyclerView list, int i) throws InterruptedException {
        // findViewHolderForAdapterPosition stays null until the adapter has data and row i has
        // been laid out, so the lookup is polled before being trusted.
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(RecyclerView list, int i, int id) throws InterruptedException {
        // The cast assumes that view id is a TextView in that row's layout; any other view type
        // throws ClassCastException.
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    /** Waits for Picasso to put the server's image into row i's image view (it batches results for 200 ms). */
    private static void waitForImage(RecyclerView list, int i, int id) throws InterruptedException {
        ImageView image = row(list, i).findViewById(id);
        waitFor(() -> {
            // The main looper's clock does not move by itself in the test, so each poll advances
            // it 100 ms, and two polls pass one 200 ms batch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A null drawable or any non-bitmap drawable keeps the loop polling.
            return image.getDrawable() instanceof BitmapDrawable;
        });
    }

    @Test
    public void tabnoPicksFirstTabAndNewsAndLiveGoThroughMainAd() {
        Intent[] intents = {new Intent(), new Intent().putExtra("other", "x"), new Intent().putExtra("tabno", "2"),
                new Intent().putExtra("tabno", "0"), new Intent().putExtra("tabno", "1")};
        // Worked case by case: no extra or an unrelated extra gives tab 2, "2" gives 2, "0" gives
        // 0, and "1" also gives 0.
        int[] expected = {2, 2, 2, 0, 0};
        for (int i = 0; i < intents.length; i++) {
            Foot_MainActivity screen = main(intents[i]);
            assertEquals(expected[i], screen.viewPager.getCurrentItem());
            assertEquals(expected[i], screen.tabLayout.getSelectedTabPosition());
        }
        // No tabno, so this screen starts on tab 2 and each select below is a real change of tab.
        Foot_MainActivity screen = main(new Intent());
        int ads = AdManager.showCounter;
        // Tab 1 counts one ad show, tab 0 adds none, and returning to tab 2 adds a second, giving
        // ads + 2.
        screen.tabLayout.getTabAt(1).select();
        assertEquals(ads + 1, AdManager.showCounter);
        screen.tabLayout.getTabAt(0).select();
        assertEquals(ads + 1, AdManager.showCounter);
        screen.tabLayout.getTabAt(2).select();
        assertEquals(ads + 2, AdManager.showCounter);
    }

    @Test
    public void homeCountryOpensItsLeaguesAndLeagueOpensDetailsThroughMainAd() throws Exception {
        HomeFragment home = fragment(main(new Intent().putExtra("tabno", "0")), HomeFragment.class);
        // Row 1 is United States, and row 0 is the country clicked below, England.
        assertEquals("United States", text(home.recyclerView, 1, R.id.tv_team_name));
        int ads = AdManager.showCounter;
        row(home.recyclerView, 0).performClick();
        Intent leagues = nextStarted();
        // The count is checked after the intent is taken, so the click did both: one ad show and
        // the start of the league list.
        assertEquals(ads + 1, AdManager.showCounter);
        assertEquals(Footl_LeagueListActivity.class.getName(), leagues.getComponent().getClassName());
        assertEquals("England", ((CountryAppStart) leagues.getSerializableExtra("country")).getCountry());

        // Building the activity from the captured intent stands in for the launch that Robolectric
        // only records.
        Footl_LeagueListActivity list = Robolectric.buildActivity(Footl_LeagueListActivity.class, leagues).setup().get();
        // England has two leagues: row 0 is Premier League, which the acceptance test reads, and
        // row 1 is FA Cup.
        assertEquals(2, list.adapter.getItemCount());
        assertEquals("FA Cup", text(list.recyclerView, 1, R.id.tv_team_name));
        // Row 0's logo must arrive as a bitmap from the server before the row is clicked.
        waitForImage(list.recyclerView, 0, R.id.img_team);
        row(list.recyclerView, 0).performClick();
        Intent details = nextStarted();
        assertEquals(ads + 2, AdManager.showCounter);
        assertEquals(Foot_LeagueDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The league key travels as a String extra, not an int.
        assertEquals("1204", details.getStringExtra("leagueKey"));
    }

    @Test
    public void leagueScheduleScrollsToLastFinishedAndStandingsListHeaderAndGroups() throws Exception {
        Foot_LeagueDetailsActivity screen = Robolectric.buildActivity(Foot_LeagueDetailsActivity.class,
                new Intent().putExtra("leagueKey", "1204")).setup().get();
        LeagueScheduleFragment schedule = fragment(screen, LeagueScheduleFragment.class);
        // Matches arrive asynchronously, so the test waits for all 10 before reading rows.
        waitFor(() -> schedule.matches.size() == 10);
        // 9008, at index 5, is the last finished match; the three after it have not started.
        assertEquals("4 - 0", text(schedule.recyclerView, 5, R.id.tv_score));
        // A first visible position above 0 shows the list scrolled away from the top toward the
        // last finished match.
        assertTrue(schedule.listScroller.findFirstVisibleItemPosition() > 0);
        row(schedule.recyclerView, 5).performClick();
        // A schedule click starts an intent carrying matchId; the ad counter is not checked here.
        assertEquals("9008", nextStarted().getStringExtra("matchId"));

        LeagueStandingsFragment standings = fragment(screen, LeagueStandingsFragment.class);
        waitFor(() -> standings.standings.size() == 7);
        // Row 0 is the header with column titles, not a team; the later checks show that it counts
        // in the 7 entries.
        assertEquals("Pts", text(standings.recyclerView, 0, R.id.tv_points));
        assertEquals("Lakeside Town", text(standings.recyclerView, 4, R.id.tv_team));
        // The header row has no click listener, so only team rows open team details.
        assertFalse(row(standings.recyclerView, 0).hasOnClickListeners());
        int ads = AdManager.showCounter;
        row(standings.recyclerView, 4).performClick();
        Intent team = nextStarted();
        assertEquals(ads + 1, AdManager.showCounter);
        assertEquals(Foot_TeamDetailsActivity.class.getName(), team.getComponent().getClassName());
        // The team row at index 4 starts team details for teamKey 106, after one ad show.
        assertEquals("106", team.getStringExtra("teamKey"));
    }

    @Test
    public void newsListsItemsWithImageAndOpensLinkInCustomTab() throws Exception {
        // The screen opens on tab 2, yet the news fragment is already in the manager and can be
        // read.
        NewsFragment news = fragment(main(new Intent()), NewsFragment.class);
        assertEquals("2024-05-18 15:05", text(news.recyclerView, 1, R.id.tv_date));
        assertEquals("Northfield keeper out for three weeks with a wrist injury", text(news.recyclerView, 2, R.id.tv_title));
        waitForImage(news.recyclerView, 2, R.id.img_news);
        // A news click goes through Custom Tabs: an ACTION_VIEW intent with the session extra and
        // the article URL as its data.
        row(news.recyclerView, 0).performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertEquals("http://static.scores.example/footapi/news/articles/1.html", open.getDataString());
    }

    @Test
    public void liveScoreListsLiveMatchesOfEveryLeagueAndOpensMatch() throws Exception {
        LiveMatchesFragment live = fragment(main(new Intent()), LiveMatchesFragment.class);
        assertEquals("Eastport Rovers", text(live.recyclerView, 1, R.id.tv_home_team));
        // Two live matches, taken from different leagues, fill the list, so the empty view is
        // hidden.
        assertEquals(2, live.matches.size());
        assertEquals(View.GONE, live.emptyView.getVisibility());
        int ads = AdManager.showCounter;
        row(live.recyclerView, 0).performClick();
        Intent match = nextStarted();
        assertEquals(ads + 1, AdManager.showCounter);
        assertEquals(Foot_MatchDetailsActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("9001", match.getStringExtra("matchId"));

        // A result with no live matches clears the rows and says so.
        new LiveMatchesHandler(live, live.requireContext()).handleMessage(Message.obtain(null, 1, new ArrayList<>()));
        assertEquals(0, live.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, live.emptyView.getVisibility());
        assertEquals("No live matches ongoing", live.emptyView.getText().toString());
    }

    @Test
    public void leagueWithoutDataLeavesEmptyListsAndClosesTheSpinners() throws Exception {
        // League 9999 has no schedule or standings data on the server.
        Foot_LeagueDetailsActivity screen = Robolectric.buildActivity(Foot_LeagueDetailsActivity.class,
                new Intent().putExtra("leagueKey", "9999")).setup().get();
        // getShownDialogs also lists dialogs that are already closed, so the wait ends once none
        // of them is still showing; an empty list passes at once.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
        // Both lists stay empty, and neither fragment fills them with anything.
        assertEquals(0, fragment(screen, LeagueScheduleFragment.class).matches.size());
        assertEquals(0, fragment(screen, LeagueStandingsFragment.class).standings.size());
    }

    @Test
    public void acceptanceFromChannelMenuThroughHomeNewsAndLiveScore() throws Exception {
        ChannelActivity channels = Robolectric.buildActivity(ChannelActivity.class).setup().get();
        // The football button starts the main screen with an intent that has no tabno, so it opens
        // on live scores.
        channels.findViewById(R.id.football).performClick();
        Foot_MainActivity screen = main(nextStarted());
        LiveMatchesFragment live = fragment(screen, LiveMatchesFragment.class);
        assertEquals("Harbor City", text(live.recyclerView, 0, R.id.tv_away_team));
        assertEquals(2, live.recyclerView.getAdapter().getItemCount());
        screen.tabLayout.getTabAt(1).select();
        NewsFragment news = fragment(screen, NewsFragment.class);
        assertEquals("Late winner sends Riverside into the cup final", text(news.recyclerView, 0, R.id.tv_title));
        assertEquals(3, news.recyclerView.getAdapter().getItemCount());
        screen.tabLayout.getTabAt(0).select();
        HomeFragment home = fragment(screen, HomeFragment.class);
        row(home.recyclerView, 0).performClick();
        // The intent started by the home click, with England, becomes the league list.
        Footl_LeagueListActivity leagues = Robolectric.buildActivity(Footl_LeagueListActivity.class, nextStarted()).setup().get();
        assertEquals("Premier League", text(leagues.recyclerView, 0, R.id.tv_team_name));
        row(leagues.recyclerView, 0).performClick();
        // Clicking Premier League leads to league details with the same ten matches and seven
        // standings rows as the 1204 test.
        Foot_LeagueDetailsActivity details = Robolectric.buildActivity(Foot_LeagueDetailsActivity.class, nextStarted()).setup().get();
        LeagueScheduleFragment schedule = fragment(details, LeagueScheduleFragment.class);
        assertEquals("Riverside", text(schedule.recyclerView, 5, R.id.tv_away_team));
        assertEquals(10, schedule.recyclerView.getAdapter().getItemCount());
        // Tab 1 of the details screen holds the standings fragment.
        details.tabLayout.getTabAt(1).select();
        LeagueStandingsFragment standings = fragment(details, LeagueStandingsFragment.class);
        assertEquals("Eastport Rovers", text(standings.recyclerView, 6, R.id.tv_team));
        assertEquals(7, standings.recyclerView.getAdapter().getItemCount());
    }
}

/*
 * Opens match details, team details and player info with fixed ids and checks the rows that each
 * fragment shows once its data has loaded. Data arrives asynchronously, so the helpers start() and
 * fragment() build an activity and find an attached fragment, row() waits until a list holds a row
 * and has bound it, and opened() taps a view and reports the screen it starts. Several tests
 * rebuild views by switching pager pages or by detaching and attaching fragments, then count
 * adapter items to prove that rows are not added twice. The last test chains screens the way a
 * user would move between them, building each next activity from the intent captured after the
 * tap.
 */
package lorvinix.livefootballscore.footballlivetv.football;

import static lorvinix.livefootballscore.footballlivetv.AppTestSupport.nextStarted;
import static lorvinix.livefootballscore.footballlivetv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.football.ui.EventsFragment;
import app.football.ui.LeagueStandingsFragment;
import app.football.ui.LineupFragment;
import app.football.ui.LiveMatchesFragment;
import app.football.ui.LiveTickerHandler;
import app.football.ui.MatchStatsFragment;
import app.football.ui.SquadFragment;
import app.football.ui.TransferFragment;

import lorvinix.livefootballscore.footballlivetv.AppTestSupport;
import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.Commentary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Match details, team details and player info, with the replacement server's data. */
@RunWith(RobolectricTestRunner.class)
public class FootballDetailsTest {

    /**
     * Puts one string extra into the intent and runs the activity through setup(), so its
     * fragments have been created when it returns.
     */
    static <A extends FragmentActivity> A start(Class<A> type, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(extra, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Uses a one-element array because a lambda cannot assign a local variable; waitFor polls
     * until a fragment of the type is attached, then the first match is returned.
     */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) throws InterruptedException {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    /** The shown row at the given position of the list with the given id, waiting for its data. */
    static View row(Fragment fragment, int listId, int position) throws InterruptedException {
        RecyclerView list = fragment.requireView().findViewById(listId);
        // The adapter must hold more than position items before scrolling, or there is no row to
        // bring into view.
        waitFor(() -> list.getAdapter().getItemCount() > position);
        // A RecyclerView creates view holders only for rows inside its laid-out window, so the row
        // is scrolled into view before its holder is looked up.
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        waitFor(() -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null);
        return holder[0].itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the screen it opens: its class name and the one extra it carries. */
    static String opened(View view, String extra) throws InterruptedException {
        view.performClick();
        Intent next = nextStarted();
        // getShortClassName drops the package prefix and keeps a leading dot, so results read like
        // ".football.Foot_PlayerInfoActivity 5001".
        return next.getComponent().getShortClassName() + " " + next.getStringExtra(extra);
    }

    @Test
    public void matchDetailsShowTeamsScoreStatsTickerAndOpenTheLeague() throws Exception {
        Foot_MatchDetailsActivity activity = start(Foot_MatchDetailsActivity.class, "matchId", "9001");
        MatchStatsFragment stats = fragment(activity, MatchStatsFragment.class);
        View view = stats.requireView();
        assertEquals("Riverside 2 - 1 Harbor City", text(view, R.id.tv_home_name) + " "
                + text(view, R.id.tv_score) + " " + text(view, R.id.tv_away_name));
        View stat = row(stats, R.id.stats_list, 0);
        assertEquals("Possession 56% 44%", text(stat, R.id.tv_label) + " " + text(stat, R.id.tv_home) + " " + text(stat, R.id.tv_away));
        View ticker = row(stats, R.id.ticker_list, 0);
        // The ticker is checked only after its first row exists, because the view is shown once
        // the commentary has items.
        assertEquals(View.VISIBLE, stats.tickerView.getVisibility());
        assertEquals("58' Goal! Yusuf Demir puts Riverside back in front.", text(ticker, R.id.tv_minute) + " " + text(ticker, R.id.tv_comment));
        assertEquals(".football.Foot_LeagueDetailsActivity 1204", opened(view.findViewById(R.id.tv_league), "leagueKey"));
    }

    @Test
    public void lineupsShowBothTeamsSideBySideAndOpenThePlayer() throws Exception {
        Foot_MatchDetailsActivity activity = start(Foot_MatchDetailsActivity.class, "matchId", "9001");
        LineupFragment lineup = fragment(activity, LineupFragment.class);
        View row = row(lineup, R.id.list, 0);
        assertEquals("Tom Rivers | Karl Weber", text(row, R.id.tv_name1) + " | " + text(row, R.id.tv_name2));
        // A lineup player with no match event has his event label set to GONE.
        assertEquals(View.GONE, row.findViewById(R.id.tv_event1).getVisibility());
        assertEquals(".football.Foot_PlayerInfoActivity 5001", opened(row.findViewById(R.id.container1), "playerId"));
        assertEquals(".football.Foot_PlayerInfoActivity 5021", opened(row.findViewById(R.id.container2), "playerId"));
    }

    @Test
    public void eventsShowOnTheirTeamsSideAndOpenThePlayer() throws Exception {
        Foot_MatchDetailsActivity activity = start(Foot_MatchDetailsActivity.class, "matchId", "9001");
        // Waiting for the first page makes sure the pager has its pages before the test switches
        // to index 2, the events tab.
        fragment(activity, MatchStatsFragment.class);
        activity.pager.setCurrentItem(2);
        EventsFragment events = fragment(activity, EventsFragment.class);
        View home = row(events, R.id.list, 0);
        // Home events fill the left half, so the away name is empty and the joined string ends
        // with "|"; the away row below is the mirror image.
        assertEquals("Noah Brooks goal 12' |", text(home, R.id.tv_name1) + " " + text(home, R.id.tv_event1) + " "
                + text(home, R.id.tv_minute) + " |" + text(home, R.id.tv_name2));
        assertEquals(".football.Foot_PlayerInfoActivity 5009", opened(home.findViewById(R.id.container1), "playerId"));
        View away = row(events, R.id.list, 1);
        assertEquals("| Leo Costa yellowcard", "|" + text(away, R.id.tv_name1) + " " + text(away, R.id.tv_name2) + " " + text(away, R.id.tv_event2));
        assertEquals(".football.Foot_PlayerInfoActivity 5024", opened(away.findViewById(R.id.container2), "playerId"));
    }

    /** Stats → Events → Stats → Events: each tab made again shows the match's rows once. */
    @Test
    public void revisitedTabsShowTheirRowsOnce() throws Exception {
        Foot_MatchDetailsActivity activity = start(Foot_MatchDetailsActivity.class, "matchId", "9001");
        MatchStatsFragment stats = fragment(activity, MatchStatsFragment.class);
        // Passing false switches page without a smooth scroll, and the idle calls after each
        // switch run the queued layout so any rebuilt view has bound its data.
        activity.pager.setCurrentItem(2, false);
        EventsFragment events = fragment(activity, EventsFragment.class);
        activity.pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // With rows appended on every view creation, these counts would double, for example to 12
        // and 8, instead of staying at 6 and 4.
        assertEquals(6, ((RecyclerView) stats.requireView().findViewById(R.id.stats_list)).getAdapter().getItemCount());
        activity.pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((RecyclerView) events.requireView().findViewById(R.id.list)).getAdapter().getItemCount());
    }

    /** Lineups of 3 and 2: three rows, the last with its away half empty and taking no tap. */
    @Test
    public void unevenLineupsShowEveryPlayer() throws Exception {
        LineupFragment lineup = fragment(start(Foot_MatchDetailsActivity.class, "matchId", "9004"), LineupFragment.class);
        View last = row(lineup, R.id.list, 2);
        // The row count is the longer lineup's length: three home players and two away give 3
        // rows, with row 1 holding the second away player.
        assertEquals(3, lineup.adapter.getItemCount());
        assertEquals("Pete Lang | Eli Grant |", text(row(lineup, R.id.list, 1), R.id.tv_name2) + " | "
                + text(last, R.id.tv_name1) + " |" + text(last, R.id.tv_name2));
        // The empty away half has no click listener, so tapping it cannot open a player with no
        // id.
        assertEquals(false, last.findViewById(R.id.container2).hasOnClickListeners());
    }

    @Test
    public void teamDetailsListSquadWithPositionsAndTransfersInThenOut() throws Exception {
        Foot_TeamDetailsActivity activity = start(Foot_TeamDetailsActivity.class, "teamKey", "101");
        SquadFragment squad = fragment(activity, SquadFragment.class);
        assertEquals("Riverside", text(activity.findViewById(android.R.id.content), R.id.tv_name));
        String[] words = new String[4];
        // Rows 0, 1, 5 and 8 are sampled to cover each of the four position words once, in the
        // squad's order.
        int[] positions = {0, 1, 5, 8};
        for (int i = 0; i < 4; i++) words[i] = text(row(squad, R.id.list, positions[i]), R.id.tv_description);
        assertEquals("Goalkeeper Defender Midfielder Attacker", String.join(" ", words));
        assertEquals(".football.Foot_PlayerInfoActivity 5001", opened(row(squad, R.id.list, 0), "playerId"));

        TransferFragment transfers = fragment(activity, TransferFragment.class);
        assertEquals(View.GONE, transfers.emptyView.getVisibility());
        String[] shown = new String[3];
        for (int i = 0; i < 3; i++) {
            View row = row(transfers, R.id.list, i);
            int image = shadowOf(((ImageView) row.findViewById(R.id.in_out_image)).getDrawable()).getCreatedFromResId();
            // The icon is identified by the drawable resource it was created from; any other icon
            // shows as "?" in the failure message.
            shown[i] = text(row, R.id.tv_name) + " " + text(row, R.id.tv_to_team) + (image == R.drawable.in ? " in" : image == R.drawable.out ? " out" : " ?");
        }
        assertEquals("Noah Brooks Northfield United in, Marco Silva Harbor City in, Chris Ward Harbor City out", String.join(", ", shown));
    }

    /** Squad and transfer views made again (detached, then attached) show each row once. */
    @Test
    public void remadeTeamTabsShowTheirRowsOnce() throws Exception {
        Foot_TeamDetailsActivity activity = start(Foot_TeamDetailsActivity.class, "teamKey", "101");
        SquadFragment squad = fragment(activity, SquadFragment.class);
        TransferFragment transfers = fragment(activity, TransferFragment.class);
        // Detaching and then attaching destroys each fragment's view and makes it again, while the
        // fragment objects and their adapters remain.
        activity.getSupportFragmentManager().beginTransaction().detach(squad).detach(transfers).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(squad).attach(transfers).commitNow();
        // 11 squad rows and 3 transfers means the remade views did not add their rows a second
        // time.
        assertEquals("11 3", squad.adapter.getItemCount() + " " + transfers.adapter.getItemCount());
    }

    @Test
    public void playerInfoShowsThePlayersDetails() throws Exception {
        Foot_PlayerInfoActivity activity = start(Foot_PlayerInfoActivity.class, "playerId", "5009");
        View view = activity.findViewById(android.R.id.content);
        // The player's details load asynchronously, so the test waits for a non-empty name before
        // reading the fields.
        waitFor(() -> text(view, R.id.tv_name).length() > 0);
        assertEquals("Noah Brooks Riverside 9 England", text(view, R.id.tv_name) + " " + text(view, R.id.tv_team) + " "
                + text(view, R.id.tv_number) + " " + text(view, R.id.tv_nationality));
    }

    /** The ticker is replaced by each commentary and hidden when it has no items. */
    @Test
    public void tickerIsReplacedByEachCommentaryAndHiddenWhenEmpty() throws Exception {
        MatchStatsFragment stats = fragment(start(Foot_MatchDetailsActivity.class, "matchId", "9001"), MatchStatsFragment.class);
        // Waiting until the ticker is visible makes the hide below an actual change and not the
        // ticker's starting state.
        waitFor(() -> stats.tickerView.getVisibility() == View.VISIBLE);
        // A new handler bound to the same fragment receives the message directly, with what 1 and
        // an empty commentary as its object, without waiting for a poll.
        LiveTickerHandler handler = new LiveTickerHandler(stats, stats.requireContext());
        handler.handleMessage(Message.obtain(handler, 1, new Gson().fromJson("{\"liveticker\":[]}", Commentary.class)));
        assertEquals(0, stats.adapter.getItemCount());
        assertEquals(View.GONE, stats.tickerView.getVisibility());
    }

    /** Lineups come from the match when the commentary has no teams; with neither, the empty views show. */
    @Test
    public void lineupsFallBackToTheMatchThenToTheEmptyView() throws Exception {
        LineupFragment finished = fragment(start(Foot_MatchDetailsActivity.class, "matchId", "9003"), LineupFragment.class);
        // Match 9003 has no teams in its commentary, so its lineup rows are built from the match
        // itself.
        assertEquals("Karl Weber", text(row(finished, R.id.list, 0), R.id.tv_name1));

        Foot_MatchDetailsActivity notStarted = start(Foot_MatchDetailsActivity.class, "matchId", "9010");
        LineupFragment lineup = fragment(notStarted, LineupFragment.class);
        // Match 9010 has lineups in neither place, so the test waits for the empty view instead of
        // a row.
        waitFor(() -> lineup.emptyView.getVisibility() == View.VISIBLE);
        notStarted.pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, fragment(notStarted, EventsFragment.class).emptyView.getVisibility());
    }

    @Test
    public void teamWithoutTransfersShowsTheEmptyView() throws Exception {
        TransferFragment transfers = fragment(start(Foot_TeamDetailsActivity.class, "teamKey", "102"), TransferFragment.class);
        assertEquals(View.VISIBLE, transfers.emptyView.getVisibility());
    }

    /** Acceptance: a live match opens with its data; a standings row opens its team; a squad player opens its info. */
    @Test
    public void liveMatchAndStandingsTeamOpenTheirDetailsAsAUserGoesThere() throws Exception {
        // Resets AdManager's static state, because this test builds the main screen.
        AppTestSupport.freshAdManager();
        Foot_MainActivity main = Robolectric.buildActivity(Foot_MainActivity.class, new Intent()).setup().get();
        row(fragment(main, LiveMatchesFragment.class), R.id.list, 0).performClick();
        // Robolectric does not start the next activity by itself, so the test builds it from the
        // intent that the tap recorded.
        Foot_MatchDetailsActivity match = Robolectric.buildActivity(Foot_MatchDetailsActivity.class, nextStarted()).setup().get();
        MatchStatsFragment stats = fragment(match, MatchStatsFragment.class);
        View stat = row(stats, R.id.stats_list, 1);
        assertEquals("Shots 11 7", text(stat, R.id.tv_label) + " " + text(stat, R.id.tv_home) + " " + text(stat, R.id.tv_away));
        assertEquals("41'", text(row(stats, R.id.ticker_list, 1), R.id.tv_minute));
        // Row 10 exists only if the lineup is long enough to reach an eleventh row.
        View lineup = row(fragment(match, LineupFragment.class), R.id.list, 10);
        assertEquals("Yusuf Demir | Jonas Berg", text(lineup, R.id.tv_name1) + " | " + text(lineup, R.id.tv_name2));
        match.pager.setCurrentItem(2);
        assertEquals("Yusuf Demir", text(row(fragment(match, EventsFragment.class), R.id.list, 3), R.id.tv_name1));

        // The league screen is built from the key that the match screen's league link opens, 1204,
        // not reached by a tap.
        Foot_LeagueDetailsActivity league = Robolectric.buildActivity(Foot_LeagueDetailsActivity.class,
                new Intent().putExtra("leagueKey", "1204")).setup().get();
        row(fragment(league, LeagueStandingsFragment.class), R.id.list, 1).performClick();
        Foot_TeamDetailsActivity team = Robolectric.buildActivity(Foot_TeamDetailsActivity.class, nextStarted()).setup().get();
        SquadFragment squad = fragment(team, SquadFragment.class);
        View player = row(squad, R.id.list, 0);
        assertEquals("Tom Rivers Goalkeeper", text(player, R.id.tv_name) + " " + text(player, R.id.tv_description));
        assertEquals("Chris Ward", text(row(fragment(team, TransferFragment.class), R.id.list, 2), R.id.tv_name));
        player.performClick();
        Foot_PlayerInfoActivity info = Robolectric.buildActivity(Foot_PlayerInfoActivity.class, nextStarted()).setup().get();
        // The test ends when the player screen shows the name of the squad row that was tapped, so
        // it fails only by waitFor timing out.
        waitFor(() -> text(info.findViewById(android.R.id.content), R.id.tv_name).equals("Tom Rivers"));
    }
}

/*
 * One match's screen. It fetches the match details for the "matchId" extra. When they arrive it
 * stores the match, attaches a three-page adapter and ties the tabs to the pager. Each page is a
 * new fragment given the same match under "match". openPlayer opens the player screen for a given
 * player id.
 */
package lorvinix.livefootballscore.footballlivetv.football;

import app.football.ui.EventsFragment;
import app.football.ui.LineupFragment;
import app.football.ui.MatchStatsFragment;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.MatchSummary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.net.CaptionSource;
import app.net.CommentaryResponseHandler;
import app.net.LoadingHandler;

import com.google.android.material.tabs.TabLayout;

/**
 * One match, named by the "matchId" extra: its stats, lineups and events as three tabs, once its
 * details have come from the server.
 */
public class Foot_MatchDetailsActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager pager;
    public MatchSummary match;
    /**
     * The order must match getItem: index 0 stats, 1 lineups, 2 events. The length gives the page
     * count.
     */
    public String[] tabTitles = new String[]{"Stats", "Lineups", "Events"};
    public CaptionSource httpHelper = new CaptionSource();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_match_details);
        pager = (ViewPager) findViewById(R.id.pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        // onResult runs once the parsed match arrives; no pager adapter exists before then, so the
        // tabs stay empty.
        LoadingHandler handler = new LoadingHandler(this, true) {
            @Override
            public void onResult(Message message) {
                // Must be set before the adapter below, because getItem reads this field when the
                // pager asks for pages.
                match = (MatchSummary) message.obj;
                pager.setAdapter(new MatchPagerAdapter(getSupportFragmentManager()));
                tabLayout.setupWithViewPager(pager);
            }
        };
        // A missing extra concatenates as the text "null" into the address.
        String url = "http://scores.example/footapi/matchdetails/" + getIntent().getStringExtra("matchId") + ".json";
        httpHelper.source.get(url, new CommentaryResponseHandler(handler, MatchSummary.class));
    }

    /**
     * Takes a player id and starts Foot_PlayerInfoActivity with it under "playerId".
     */
    public void openPlayer(String playerId) {
        Intent intent = new Intent(this, Foot_PlayerInfoActivity.class);
        intent.putExtra("playerId", playerId);
        startActivity(intent);
    }

    public final class MatchPagerAdapter extends FragmentPagerAdapter {
        public MatchPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches resumed; the others stop at
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 gives the events page; with a count of 3, that is
            // position 2.
            Fragment fragment = position == 0 ? new MatchStatsFragment()
                    : position == 1 ? new LineupFragment() : new EventsFragment();
            Bundle data = new Bundle();
            // Every page gets the same match object, so all three tabs show one download.
            data.putSerializable("match", match);
            fragment.setArguments(data);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Tied to the titles array, so adding a tab means adding a title and a getItem branch.
         */
        @Override
        public int getCount() {
            return tabTitles.length;
        }
    }
}

/*
 * One team's screen. It fetches the team details for the "teamKey" extra, then shows the team name
 * and attaches a two-page adapter. Page 0 is the squad and page 1 the transfers. Each page gets
 * the same Team under "teamDetails".
 */
package lorvinix.livefootballscore.footballlivetv.football;

import app.football.ui.SquadFragment;
import app.football.ui.TransferFragment;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.Team;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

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
 * One team, named by the "teamKey" extra: its squad and transfers as two tabs, once its details
 * have come from the server.
 */
public class Foot_TeamDetailsActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager pager;
    public Team team;
    /**
     * Index order matches getItem: 0 squad, 1 transfers.
     */
    public String[] tabTitles = new String[]{"Squad", "Transfers"};
    public CaptionSource httpHelper = new CaptionSource();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_team_details);
        pager = (ViewPager) findViewById(R.id.pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        LoadingHandler handler = new LoadingHandler(this, true) {
            @Override
            public void onResult(Message message) {
                // Stored before the adapter is built, so getItem hands pages a non-null team.
                team = (Team) message.obj;
                ((TextView) findViewById(R.id.tv_name)).setText(team.getName());
                // Attached only after the data arrives; until then the pager has no pages.
                pager.setAdapter(new TeamPagerAdapter(getSupportFragmentManager()));
                tabLayout.setupWithViewPager(pager);
            }
        };
        // The key goes into the address as given; a missing extra puts "null" there.
        String url = "http://scores.example/footapi/teams/" + getIntent().getStringExtra("teamKey") + ".json";
        httpHelper.source.get(url, new CommentaryResponseHandler(handler, Team.class));
    }

    public final class TeamPagerAdapter extends FragmentPagerAdapter {
        public TeamPagerAdapter(FragmentManager fm) {
            // Only the visible page is resumed; the other stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the transfers page.
            Fragment fragment = position == 0 ? new SquadFragment() : new TransferFragment();
            Bundle data = new Bundle();
            // The pages read the team under "teamDetails", unlike the match pages, which use
            // "match".
            data.putSerializable("teamDetails", team);
            fragment.setArguments(data);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            // Two pages, one per title.
            return tabTitles.length;
        }
    }
}

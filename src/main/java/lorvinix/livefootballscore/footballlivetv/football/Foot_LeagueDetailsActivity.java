/*
 * Shows one league in two swipeable tabs, a schedule page and a standings page, both built for the
 * league key passed in the launching intent. onCreate stores that key in a field, attaches a pager
 * adapter to the ViewPager and links the TabLayout to it. The inner adapter reads the activity's
 * leagueKey and tabTitles, so the key must be set before any page is created. Each page selection
 * asks the shared ad manager for a main ad whose callback does nothing, and a back press waits for
 * a back ad to finish before leaving.
 */
package lorvinix.livefootballscore.footballlivetv.football;

import app.football.ui.LeagueScheduleFragment;
import app.football.ui.LeagueStandingsFragment;

import lorvinix.livefootballscore.footballlivetv.R;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;

import app.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;

public class Foot_LeagueDetailsActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager pager;
    public String leagueKey;
    public String[] tabTitles = new String[]{"Schedule", "Standings"};



    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_league_details);
        final LinearLayout nativeSmall = findViewById(R.id.native_small);

        // The key may be null when the extra is missing; it is passed on unchanged to both
        // fragments, and it is read before setAdapter so getItem sees it.
        leagueKey = getIntent().getStringExtra("leagueKey");

        pager = (ViewPager) findViewById(R.id.pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        LeaguePagerAdapter adapter = new LeaguePagerAdapter(
                getSupportFragmentManager());
        pager.setAdapter(adapter);
        // The tab labels come from getPageTitle, so tabTitles drives both the tab text and the
        // page count.
        tabLayout.setupWithViewPager(pager);

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrollStateChanged(int i) {
            }

            // Shows an ad whenever a tab page is selected
            @Override
            public final void onPageSelected(int position) {
                // The page has already changed by the time this runs, and the callback's empty
                // onFinished means nothing follows the ad.
                AdManager.getInstance(Foot_LeagueDetailsActivity.this).showMainAd(Foot_LeagueDetailsActivity.this, new LeagueDetailsPageChangeCallback());

            }

            @Override
            public final void onPageScrolled(int i, float v, int px) {
            }
        });


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // The activity closes only inside onFinished, so if the ad manager never calls back, the
        // back press has no effect.
        AdManager.getInstance(this).showBackAd(this, new AdManager.AdCallback() {
            @Override
            public void onFinished() {
                Foot_LeagueDetailsActivity.super.onBackPressed();
            }
        });
    }

    public final class LeaguePagerAdapter extends FragmentPagerAdapter {
        public LeaguePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            // Position 0 is the schedule; every other position falls through to standings.
            if (position == 0) {
                Fragment scheduleFragment = new LeagueScheduleFragment();
                Bundle data = new Bundle();
                // Both fragments receive the league key under the same "key" argument.
                data.putString("key", leagueKey);
                scheduleFragment.setArguments(data);
                return scheduleFragment;
            } else {
                Fragment standingsFragment = new LeagueStandingsFragment();
                Bundle data = new Bundle();
                data.putString("key", leagueKey);
                standingsFragment.setArguments(data);
                return standingsFragment;
            }
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // The pager bounds position by getCount, which is tabTitles.length, so the index stays
            // in range.
            return tabTitles[position];
        }

        @Override
        public final int getCount() {
            // Page count follows tabTitles, so adding a title without a branch in getItem yields
            // another standings page.
            return tabTitles.length;
        }
    }
}

/*
 * Main screen with three tabbed pages (home, news and live scores) hosted in a ViewPager linked to
 * a TabLayout. onCreate chooses the starting tab from the "tabno" intent extra and then registers
 * a listener that asks for a main ad when the news or live score page is selected. The adapter
 * uses the activity's tabTitles for both the page count and the labels. A back press is held until
 * the ad manager's back-ad callback finishes.
 */
package lorvinix.livefootballscore.footballlivetv.football;

import app.football.ui.HomeFragment;
import app.football.ui.LiveMatchesFragment;
import app.football.ui.NewsFragment;

import lorvinix.livefootballscore.footballlivetv.R;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;

import app.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;

public class Foot_MainActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String[] tabTitles = new String[]{"Home", "News", "Live Score"};

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_football_main);
        final LinearLayout nativeSmall = findViewById(R.id.native_small);
        viewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tab_layout);

        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // Open the tab requested by the "tabno" extra; fall back to the live score tab
        try {
            // getExtras returns null when the intent carries no extras; the getString call then
            // throws, and the catch below opens tab 2.
            Bundle extras = getIntent().getExtras();
            String tabNumber = extras.getString("tabno");

            if (getIntent().getExtras().getString("tabno") != null) {

                // Only "2" opens live scores; any other value, including "1", opens Home rather
                // than News.
                if (tabNumber.equalsIgnoreCase("2")) {
                    viewPager.setCurrentItem(2);
                    tabLayout.selectTab(tabLayout.getTabAt(2), true);
                } else {
                    viewPager.setCurrentItem(0);
                    tabLayout.selectTab(tabLayout.getTabAt(0), true);

                }
            } else {
                // A missing "tabno" key also defaults to the live score tab.
                viewPager.setCurrentItem(2);
                tabLayout.selectTab(tabLayout.getTabAt(2), true);
            }
        } catch (Exception ex) {
            viewPager.setCurrentItem(2);
            tabLayout.selectTab(tabLayout.getTabAt(2), true);
        }


        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener is registered after the starting tab is chosen, so the jump to tab 2 at
        // startup does not itself request an ad.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public final void onPageScrollStateChanged(int i) {
            }

            // Shows an ad when the News or Live Score tab is selected
            @Override
            public final void onPageSelected(int position) {
                // Position 0, Home, triggers no ad.
                if (position == 1) {
                    AdManager.getInstance(Foot_MainActivity.this).showMainAd(Foot_MainActivity.this, new NewsTabSelectedCallback());
                } else if (position == 2) {
                    AdManager.getInstance(Foot_MainActivity.this).showMainAd(Foot_MainActivity.this, new LiveScoreTabSelectedCallback());
                }
            }

            @Override
            public final void onPageScrolled(int i, float v, int px) {
            }
        });

    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs only from onFinished, so leaving depends on the ad manager
        // calling back.
        AdManager.getInstance(this).showBackAd(this, new AdManager.AdCallback() {
            @Override
            public void onFinished() {
                Foot_MainActivity.super.onBackPressed();
            }
        });
    }

    public final class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            // 0 maps to home, 1 to news, and any other position to live matches; getCount limits
            // positions to 0–2.
            if (position == 0) {
                return new HomeFragment();
            } else if (position == 1) {
                return new NewsFragment();
            } else {
                return new LiveMatchesFragment();
            }
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public final int getCount() {
            return tabTitles.length;
        }
    }
}

/*
 * Landing screen that may fill a three-column grid of listed apps and always routes its start
 * button through a full-screen ad before opening the next screen. Flags in the "bookmark_list"
 * preferences choose the next screen; Actitysplash writes them from its remote config, and they
 * are checked in a fixed order. The privacy button opens AdManager's link in an outside viewer.
 * Rate and share build store-page intents from the package name. Back press also waits for the ad
 * and then opens the thank-you screen.
 */
package lorvinix.livefootballscore.footballlivetv.activity;

import app.apps.AppRegistry;
import app.apps.AppListAdapter;
import app.apps.NetworkChecker;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.adsdata.thankyou;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.LogMessageBuilder;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

public class StartActivity extends AppCompatActivity {
    public RecyclerView gridView;
    public ImageView privacyButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        ShimmerFrameLayout startButton = findViewById(R.id.start);
        privacyButton = findViewById(R.id.privacy);
        gridView = findViewById(R.id.gridView1);

        // Setup grid view for apps
        if (NetworkChecker.isNetworkConnected(getApplicationContext()) && AppRegistry.adStatus.equals("1")) {
            // This runs only when the device is online and the config's Ad_Status is exactly
            // "1". Otherwise the grid gets no adapter and stays empty.
            gridView.setHasFixedSize(true);
            // Freezing ignores scroll requests and defers layout passes, so the grid shows as a
            // static block of cells.
            gridView.setLayoutFrozen(true);
            // Three cells per row, so seven apps fill three rows, with one cell in the last row.
            gridView.setLayoutManager(new GridLayoutManager(this, 3));
            AppListAdapter adapter = new AppListAdapter(
                    getApplicationContext(),
                    AppRegistry.appList
            );
            gridView.setAdapter(adapter);
        }
        startButton.setOnClickListener(v -> {
            // The preferences are fetched at click time and read in the callback, so flags written
            // after this screen opened are still seen.
            SharedPreferences sp = getSharedPreferences("bookmark_list", MODE_PRIVATE);
            // Navigation happens only inside onFinished, so the next screen opens only once the ad
            // manager reports that its flow has ended.
            AdManager.getInstance(this).showMainAd(this, new AdManager.AdCallback() {
                @Override
                public final void onFinished() {
                    // The first true flag wins, in the order language, browser, select-sport. For
                    // example, islanguage false with isbrowser and selectsport both true opens
                    // BrowserActivity. Missing keys read as false, so all-false falls through to
                    // SportActivity.
                    if (sp.getBoolean("islanguage", false)) {
                        startActivity(new Intent(StartActivity.this, LanguageActivity.class));
                    } else if (sp.getBoolean("isbrowser", false)) {
                        startActivity(new Intent(StartActivity.this, BrowserActivity.class));
                    } else if (sp.getBoolean("selectsport", false)) {
                        startActivity(new Intent(StartActivity.this, SelectSportActivity.class));
                    } else {
                        startActivity(new Intent(StartActivity.this, SportActivity.class));
                    }
                }
            });
        });
        // The link is logged at error level before any attempt to open it.
        privacyButton.setOnClickListener(view -> {
            Log.e("App", LogMessageBuilder
                    .createBuilder("")
                    .append(AdManager.privacyPolicyLink)
                    .toString());
            // Any exception from parsing or starting the viewer, such as no app handling the URI,
            // is printed, so the click never crashes the screen.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse(AdManager.privacyPolicyLink));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The public (View) signature fits a layout onClick attribute. If no app can view the store
     * URL, the ActivityNotFoundException is swallowed and nothing happens.
     */
    public void rate(View view) {
        String app_package_name = getPackageName();
        try {
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                    "https://play.google.com/store/apps/details?id="
                                            + app_package_name
                            )
                    )
            );
        } catch (ActivityNotFoundException e) {
        }
    }
    public void share(View v) {
        String app_package_name = getPackageName();
        String app_name = getResources().getString(R.string.app_name);

        // The subject is the app name and the text is a newline followed by the store URL for this
        // package. The chooser titled "Share" lets the user pick the target app.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, app_name);

        shareIntent.putExtra(Intent.EXTRA_TEXT, "\nhttps://play.google.com/store/apps/details?id=" + app_package_name);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /**
     * The default back behaviour is replaced: this activity is not finished here, and the
     * thank-you screen is started on top only after the ad flow ends.
     */
    @Override
    public final void onBackPressed() {
        AdManager.getInstance(this).showMainAd(this, new AdManager.AdCallback() {
            @Override
            public final void onFinished() {
                startActivity(new Intent(StartActivity.this, thankyou.class));
            }
        });
    }
}

/*
 * Loads the URL passed in the intent extra "urls" into the layout's WebView. Back press shows the
 * back ad, unlike the other screens' main ad, and performs the normal back action from its
 * callback.
 */
package lorvinix.livefootballscore.footballlivetv.activity;

import lorvinix.livefootballscore.footballlivetv.R;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.ads.AdManager;

import app.base.BaseActivity;

public class MyWebActivity extends BaseActivity {

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web);

        LinearLayout bottom = (LinearLayout) findViewById(R.id.bottom);

        webView = (WebView) findViewById(R.id.webview);
        // The extra name "urls" must match the key used by whichever screen starts this activity.
        String urls = getIntent().getStringExtra("urls");
        webView.loadUrl(urls);

    }
    @Override
    public final void onBackPressed() {
        // Back button press par back ad show karein aur callback se next action execute karein
        AdManager.getInstance(this).showBackAd(this, () -> {
            // super here is BaseActivity's back handling, run only from the ad callback.
            super.onBackPressed();
        });
    }

}

/*
 * Splash screen that fetches the remote config and then decides where the app goes next. It
 * records first-run state and shows a retry panel when offline, then rechecks the connection a
 * second later. The config URL is built from the package name, a signing-certificate digest, a
 * launch code and a timestamp, then sent with Volley. One ResponseCallback joins the steps.
 * onResponse copies flags into "bookmark_list" and stores six live links in static fields. onRetry
 * restarts this screen. onContinue fetches the app-open ad and moves on to the permission screen
 * or StartActivity.
 */
package lorvinix.livefootballscore.footballlivetv.adsdata;

import lorvinix.livefootballscore.footballlivetv.Adsdk.AdMobAppOpenManager;
import lorvinix.livefootballscore.footballlivetv.Adsdk.Ads_SplashActivity;
import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.activity.StartActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.LogMessageBuilder;
import app.ads.InternetCheckRunnable;
import app.ads.EmptyErrorCallback;
import app.ads.RetryClickListener;
import app.ads.ConfigResponseListener;

import app.apps.ViewBackgrounds;

import adcallbacks.ResponseCallback;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import androidx.core.app.ActivityCompat;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class Actitysplash extends Ads_SplashActivity {
    public LinearLayout retryLayout;
    public TextView retryButton;

    /**
     * These are static so other screens can read them after this activity is gone. They stay empty
     * strings until a response carries the keys.
     */
    public static String liveLink6 = "", liveLink1 = "", liveLink4 = "", liveLink5 = "",
            liveLink2 = "", liveLink3 = "";

    public SharedPreferences defaultPreferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        retryLayout = findViewById(R.id.retry_view);
        retryButton = findViewById(R.id.retry_buttton);

        // The default preferences hold only the one-time welcome flag in this class.
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Retrieve a boolean value using the key
        boolean welcomeScreenShown = defaultPreferences.getBoolean("welcomeScreenShown", false);
        if (!welcomeScreenShown) {
            SharedPreferences.Editor editor = defaultPreferences.edit();
            editor.putBoolean("welcomeScreenShown", true);
            editor.commit();
            editor.apply();
        }

        // The same callback object goes to the retry button listener and to the config response
        // listener.
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public final void onResponse(JSONObject extraData) {
                Log.e("extraData.toString()", extraData.toString());
                SharedPreferences prefs = getSharedPreferences("bookmark_list", MODE_PRIVATE);
                SharedPreferences.Editor bookmarksEditor = prefs.edit();
                try {
                    // Each flag is parsed in its own try, so one missing key does not stop the
                    // others. Only the text "false" in any case gives false. Any other value, such
                    // as "0" or "no", gives true. A missing key leaves the stored value unchanged.
                    if (extraData.getString("CheckPermission").equalsIgnoreCase("false"))
                        bookmarksEditor.putBoolean("CheckPermission", false).apply();
                    else
                        bookmarksEditor.putBoolean("CheckPermission", true).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    if (extraData.getString("islanguage").equalsIgnoreCase("false"))
                        bookmarksEditor.putBoolean("islanguage", false).apply();
                    else
                        bookmarksEditor.putBoolean("islanguage", true).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    if (extraData.getString("isbrowser").equalsIgnoreCase("false"))
                        bookmarksEditor.putBoolean("isbrowser", false).apply();
                    else
                        bookmarksEditor.putBoolean("isbrowser", true).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    if (extraData.getString("islive").equalsIgnoreCase("false"))
                        bookmarksEditor.putBoolean("islive", false).apply();
                    else
                        bookmarksEditor.putBoolean("islive", true).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    if (extraData.getString("selectsport").equalsIgnoreCase("false"))
                        bookmarksEditor.putBoolean("selectsport", false).apply();
                    else
                        bookmarksEditor.putBoolean("selectsport", true).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // The six links share one try, so the first missing key stops the rest. With
                    // Livelink4 absent, links 1 to 3 update and links 4 to 6 keep their previous
                    // values.
                    liveLink1 = extraData.getString("Livelink1");
                    liveLink2 = extraData.getString("Livelink2");
                    liveLink3 = extraData.getString("Livelink3");
                    liveLink4 = extraData.getString("Livelink4");
                    liveLink5 = extraData.getString("Livelink5");
                    liveLink6 = extraData.getString("Livelink6");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onRetry() {
                // A fresh instance replaces this one, so the network check, launch code and config
                // request all run again.
                startActivity(new Intent(Actitysplash.this, Actitysplash.class));
                finish();
            }

            @Override
            public final void onContinue() {
                // The app-open ad is fetched only after the Application object has set its static
                // instance.
                if (MyApplication.instance != null) {
                    new AdMobAppOpenManager(MyApplication.instance).fetchAd();
                }

                // Request the storage permissions when writing to external storage is not granted yet
                Activity activity = Actitysplash.this;
                boolean granted;
                // Below API 23, permissions are granted at install time, so storage counts as
                // granted. On newer versions only the write permission is checked, but both read
                // and write are requested, with request code 3.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                    granted = false;
                } else {
                    granted = true;
                }

                // The request above is asynchronous, so this choice uses the state at call time. A
                // permission not yet granted always leads to Chek_Permission.
                if (!granted) {
                    // Permission is not granted, start the Chek_Permission activity
                    Intent intent1 = new Intent(Actitysplash.this, Chek_Permission.class);
                    startActivity(intent1);
                } else {
                    // Permission is granted, start the StartActivity instead
                    Intent intent2 = new Intent(Actitysplash.this, StartActivity.class);
                    startActivity(intent2);
                }

            }
        };
        // Only the offline case touches the inherited networkAvailable flag; it is never set back
        // to true here.
        if (!isNetworkAvailable()) {
            networkAvailable = false;
            retryLayout.setVisibility(View.VISIBLE);
        } else {
            retryLayout.setVisibility(View.GONE);
        }
        // Check the connection again after a second
        handler = new Handler();
        // The one-second recheck is scheduled whatever the first check found. It gets the retry
        // button and the panel so it can update them.
        handler.postDelayed(new InternetCheckRunnable(this, retryButton, retryLayout), 1000L);
        retryButton.setOnClickListener(new RetryClickListener(this, callback));

        // The launch code is "1" on the very first launch and "2" on the first launch of a new
        // calendar day. It is "3" when the app was already opened the same day. For example, the
        // first run gives 1, a second run that day gives 3, and a run the next day gives 2 and
        // stores the new date.
        String d_yes_no = "";
        // Get SharedPreferences
        appPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // Get current date in IST (Indian Standard Time) format
        Calendar ist = Calendar.getInstance();
        ist.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        // Locale.US fixes English month abbreviations, so the stored date string compares equal
        // whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String currentDate = sdf.format(ist.getTime());
        String first_load = appPreferences.getString("firsttime", "true");
        SharedPreferences.Editor editor = appPreferences.edit();
        if (first_load.equals("true")) {
            d_yes_no = "1";
            editor.putString("date", currentDate).apply();
            editor.putString("firsttime", "false").apply();
        } else {
            // This is a plain string comparison; a missing stored date reads as empty and
            // therefore counts as a new day.
            if (!currentDate.equals(appPreferences.getString("date", ""))) {
                d_yes_no = "2";
                editor.putString("date", currentDate).apply();
            } else {
                d_yes_no = "3";
            }
        }
        // Build app URL with package name
        adsUrl = ViewBackgrounds.appendPair(new StringBuilder(), adsUrl, "lorvinix.livefootballscore.footballlivetv");
        adsUrl += "&apikey=";
        // If there is no signature or any step throws, shaKey stays null, and the concatenation
        // below appends the text "null" as the apikey.
        String shaKey = null;
        try {
            PackageInfo info = getPackageManager().getPackageInfo("lorvinix.livefootballscore.footballlivetv", PackageManager.GET_SIGNATURES);
            Signature[] signature = info.signatures;
            if (signature.length > 0) {
                Signature sign = signature[0];
                // "SHA" selects SHA-1. Its 20-byte digest becomes 28 Base64 characters, including
                // one "=" of padding. NO_WRAP keeps it on one line, and each "+" becomes "*"
                // before it is put in the URL.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(sign.toByteArray());
                shaKey = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP).replace("+", "*");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception ignored) {
        }
        adsUrl += shaKey;
        adsUrl += "&appDownload=" + d_yes_no;
        // The millisecond timestamp makes every request URL distinct.
        adsUrl += "&time=" + System.currentTimeMillis();
        Log.e("my_log", LogMessageBuilder
                .createBuilder("ADSinit: ")
                .append(adsUrl).toString());
        ConfigResponseListener responseListener = new ConfigResponseListener(
                this,
                this,
                callback
        );
        EmptyErrorCallback errorCallback = new EmptyErrorCallback();
        // Volley delivers a successful body on the main thread to ConfigResponseListener, which
        // holds this activity and the callback. Errors go to EmptyErrorCallback.
        Volley.newRequestQueue(this).add(new StringRequest(adsUrl,
                responseListener,
                        errorCallback
        ));
    }
}

/*
 * Application class that runs at process start before any activity. It applies a saved locale,
 * defaulting to English, and initialises the Audience Network SDK. It then sends Retrofit requests
 * for slider data and two app lists, plus an install report on first install only. It exposes
 * itself and its context through static fields, which Actitysplash checks before fetching an
 * app-open ad. Each request builds its own Retrofit instance from the same base-URL string
 * resource, with a scalars converter so bodies arrive as plain strings for the callback classes.
 */
package lorvinix.livefootballscore.footballlivetv.adsdata;

import app.apps.DownloadLogCallback;
import app.apps.AppListCallback;
import app.apps.TappListCallback;
import app.apps.SliderCallback;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;

import java.util.Locale;

import lorvinix.livefootballscore.footballlivetv.R;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MyApplication extends Application {
    public static MyApplication instance;
    public static Context appContext;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    // Called when the application is starting
    @Override
    public final void onCreate() {
        super.onCreate();

        // It is set before the rest of onCreate so that later code can reach the application
        // through this field.
        instance = this;

        MultiDex.install(this);

        appContext = getApplicationContext();
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("AppLangPref", Context.MODE_PRIVATE);
        // The language code is stored under the key "en" in "AppLangPref". An empty or absent
        // value falls back to "en".
        String lang = sharedPreferences.getString("en", "");
        Context context = getApplicationContext();
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (lang.equals(""))
            lang = "en";
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        // Updating the resources makes strings resolve in the chosen locale, while
        // Locale.setDefault also changes formatting elsewhere in the process.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        appContext.getSharedPreferences("Equalizers", MODE_PRIVATE);

        AudienceNetworkAds.initialize(this);

        // enqueue returns at once and runs the request off the main thread. The callback gets the
        // body later, so onCreate never waits on the network.
        Retrofit.Builder sliderBuilder = new Retrofit.Builder();
        sliderBuilder.baseUrl(getString(R.string.retrofit_base_url));
        sliderBuilder.addConverterFactory(ScalarsConverterFactory.create());

        CallUrls sliderApi = sliderBuilder.build().create(CallUrls.class);
        sliderApi.getslider().enqueue(new SliderCallback());


        // Load trads from the API
        Retrofit.Builder tradsBuilder = new Retrofit.Builder();
        tradsBuilder.baseUrl(getString(R.string.retrofit_base_url));
        tradsBuilder.addConverterFactory(ScalarsConverterFactory.create());

        CallUrls tradsApi = tradsBuilder.build().create(CallUrls.class);
        // "trads" and "details" go to the same endpoint as the request_for field. TappListCallback
        // and AppListCallback each receive the matching body.
        tradsApi.getdata(getPackageName(), "trads").enqueue(new TappListCallback(this));

        // Load details from the API
        Retrofit.Builder detailsBuilder = new Retrofit.Builder();
        detailsBuilder.baseUrl(getString(R.string.retrofit_base_url));
        detailsBuilder.addConverterFactory(ScalarsConverterFactory.create());

        CallUrls detailsApi = detailsBuilder.build().create(CallUrls.class);
        detailsApi.getdata(getPackageName(), "details").enqueue(new AppListCallback(this));

        // Check whether the install has already been reported
        SharedPreferences sharedPrefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // commit saves the flag synchronously before the report is sent. The report is therefore
        // sent at most once per install, even if it fails, until app data is cleared.
        boolean installReported = sharedPrefs.getBoolean("new_install", false);
        if (!installReported) {
            // Save the new install flag
            sharedPrefs.edit().putBoolean("new_install", true).commit();
        }
        // Report the new install
        if (!installReported) {
            Retrofit.Builder installBuilder = new Retrofit.Builder();
            installBuilder.baseUrl(getString(R.string.retrofit_base_url));
            installBuilder.addConverterFactory(ScalarsConverterFactory.create());

            CallUrls installApi = installBuilder.build().create(CallUrls.class);
            installApi.postdwn(getPackageName()).enqueue(new DownloadLogCallback());
        }

    }
}

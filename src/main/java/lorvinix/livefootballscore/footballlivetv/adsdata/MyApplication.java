package lorvinix.livefootballscore.footballlivetv.adsdata;

import app.apps.DownloadLogCallback;
import app.apps.AppRegistry;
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

/**
 * Process-wide setup. It forces the saved language, initialises Audience Network, and starts the
 * slider, trads, details and install-report requests.
 */
public class MyApplication extends Application {
    /**
     * Assigned in onCreate. The splash screen checks it for null before using it.
     */
    public static MyApplication instance;
    public static Context appContext;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    // Called when the application is starting
    @Override
    public final void onCreate() {
        super.onCreate();

        instance = this;

        MultiDex.install(this);

        appContext = getApplicationContext();
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("AppLangPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The language code is stored under the key "en" in "AppLangPref". An absent or empty
        // value falls back to English.
        String lang = sharedPreferences.getString("en", "");
        Context context = getApplicationContext();
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (lang.equals(""))
            lang = "en";
        Locale locale = new Locale(lang);
        // Both the default locale and the resources configuration are set, so later formatting and
        // string lookups follow the saved language.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        appContext.getSharedPreferences("Equalizers", 0);

        AudienceNetworkAds.initialize(this);

        // Each request builds its own client from a new builder with the same converter added.
        Retrofit.Builder builder = new Retrofit.Builder();
        String adStatus = AppRegistry.adStatus;
        builder.baseUrl(getString(R.string.retrofit_base_url));
        builder.addConverterFactory(ScalarsConverterFactory.create());

        CallUrls api = (CallUrls) builder.build().create(CallUrls.class);
        api.getslider().enqueue(new SliderCallback());


        // Load trads from the API
        Retrofit.Builder builder2 = new Retrofit.Builder();
        builder2.baseUrl(getString(R.string.retrofit_base_url));
        builder2.addConverterFactory(ScalarsConverterFactory.create());

        CallUrls api2 = (CallUrls) builder2.build().create(CallUrls.class);
        api2.getdata(getPackageName(), "trads").enqueue(new TappListCallback(this));

        // Load details from the API
        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.baseUrl(getString(R.string.retrofit_base_url));
        builder1.addConverterFactory(ScalarsConverterFactory.create());

        CallUrls api1 = (CallUrls) builder1.build().create(CallUrls.class);
        api1.getdata(getPackageName(), "details").enqueue(new AppListCallback(this));

        // Check whether the install has already been reported
        SharedPreferences sharedPrefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // The flag is committed before the report is sent. A report that fails is therefore never
        // resent on a later launch.
        boolean containsKey = sharedPrefs.getBoolean("new_install", false);
        if (!containsKey) {
            // Save the new install flag
            sharedPrefs.edit().putBoolean("new_install", true).commit();
        }
        // Report the new install
        if (!containsKey) {
            Retrofit.Builder builder4 = new Retrofit.Builder();
            builder4.baseUrl(getString(R.string.retrofit_base_url));
            builder4.addConverterFactory(ScalarsConverterFactory.create());

            CallUrls api4 = (CallUrls) builder4.build().create(CallUrls.class);
            api4.postdwn(getPackageName()).enqueue(new DownloadLogCallback());
        }

    }
}

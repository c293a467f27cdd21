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

import coML.AUZ_2;

import com.facebook.ads.AudienceNetworkAds;

import java.util.Locale;

import t7.COm2_2;

import u7.coV_2;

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
        AUZ_2.auX(this);
    }

    // Called when the application is starting
    @Override
    public final void onCreate() {
        super.onCreate();

        instance = this;

        AUZ_2.auX(this);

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
        COm2_2.aux_2 builder = new COm2_2.aux_2();
        String lastMessage = AppRegistry.lastMessage;
        builder.aux();
        builder.aUx.add(new coV_2());

        CallUrls api = (CallUrls) builder.Aux().Aux();
        api.getslider().nUR(new SliderCallback());


        // Load trads from the API
        COm2_2.aux_2 builder2 = new COm2_2.aux_2();
        builder2.aux();
        builder2.aUx.add(new coV_2());

        CallUrls api2 = (CallUrls) builder2.Aux().Aux();
        api2.getdata(getPackageName(), "trads").nUR(new TappListCallback(this));

        // Load details from the API
        COm2_2.aux_2 builder1 = new COm2_2.aux_2();
        builder1.aux();
        builder1.aUx.add(new coV_2());

        CallUrls api1 = (CallUrls) builder1.Aux().Aux();
        api1.getdata(getPackageName(), "details").nUR(new AppListCallback(this));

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
            COm2_2.aux_2 builder4 = new COm2_2.aux_2();
            builder4.aux();
            builder4.aUx.add(new coV_2());

            CallUrls api4 = (CallUrls) builder4.Aux().Aux();
            api4.postdwn(getPackageName()).nUR(new DownloadLogCallback());
        }

    }
}

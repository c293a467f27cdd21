/*
 * Lets the user pick one of six display languages, then moves on to the next screen once an ad has
 * run. Tapping a language label calls setAppLanguage. That method sets the process-wide default
 * Locale, updates the resource configuration, saves the choice in three preference stores and then
 * calls applyLanguageStyle. applyLanguageStyle reads Locale.getDefault() rather than taking an
 * argument, so the default must be set before it runs. The two forward controls and the back press
 * all wait for AdManager.showMainAd to invoke its callback before navigating.
 */
package lorvinix.livefootballscore.footballlivetv.activity;

import app.retry.LanguagePrefsEditor;

import lorvinix.livefootballscore.footballlivetv.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;

import app.base.BaseActivity;

import app.ui.ViewStyler;

import app.apps.ViewBackgrounds;

import java.util.Locale;

public class LanguageActivity extends BaseActivity {

    /**
     * Bound to R.id.last in onCreate; its click runs the same ad-then-navigate flow as
     * changeLanguageLabel.
     */
    public LinearLayout lastButtonLayout;
    /**
     * The six language labels are both the selection buttons and the views that applyLanguageStyle
     * highlights; changeLanguageLabel is not highlighted and only navigates forward. All seven are
     * assigned only in onCreate.
     */
    public TextView arabicLabel, englishLabel, frenchLabel, germanLabel, hindiLabel, urduLabel, changeLanguageLabel;
    /**
     * Created in onCreate before any click listener is attached, so setAppLanguage always finds it
     * set when called from a label tap.
     */
    public LanguagePrefsEditor localeHelper;

    /**
     * Applies the chosen language code, persists it and restyles the labels. Only the first locale
     * change uses the empty-string fallback below; the preference writes and the version-specific
     * block all use the raw argument.
     */
    public final void setAppLanguage(String language) {
        String selectedLanguage = language.equals("") ? "en" : language;
        Locale myLocale = new Locale(selectedLanguage);
        Resources res = getResources();
        // Copies the current configuration so the locale is changed on the copy and reaches the
        // resources only through updateConfiguration.
        Configuration conf = new Configuration(res.getConfiguration());
        // Changes the default Locale for the whole process; applyLanguageStyle and any later new
        // instance of this screen read it from here.
        Locale.setDefault(myLocale);
        conf.setLocale(myLocale);
        getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());
        // Whatever language is chosen, it is written through LanguagePrefsEditor's editor under
        // the key "en".
        localeHelper.editor.putString("en", language);
        localeHelper.editor.commit();
        // Second store: the default shared preferences under "Locale.Helper.Selected.Language";
        // apply() writes to disk asynchronously.
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(this).edit();
        prefs.putString("Locale.Helper.Selected.Language", language);
        prefs.apply();


        // API 24 and above use Configuration.setLocale with createConfigurationContext; older
        // versions set the public locale field and call updateConfiguration on the activity's
        // resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration config = getResources().getConfiguration();
            config.setLocale(locale);
            createConfigurationContext(config);
        } else {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }



        // Third store: the private "lang_pref" file under key "lang", again written with apply().
        SharedPreferences.Editor editor = getSharedPreferences("lang_pref", MODE_PRIVATE).edit();
        editor.putString("lang", language);
        editor.apply();

        // Runs last so that Locale.getDefault() already holds the new language when the labels are
        // restyled.
        applyLanguageStyle();
    }

    /**
     * Highlights the label for the current default language with selectitem_background and resets
     * the other five to item_background. Every label text stays white. The six branches differ
     * only in which label is selected; any other language selects none.
     */
    public final void applyLanguageStyle() {
        String currentLang = Locale.getDefault().getLanguage(); // get current app language

        // Example: after setAppLanguage("de"), getLanguage() returns "de", so only the German
        // branch matches and germanLabel alone gets selectitem_background. Each branch touches all
        // six labels, so no earlier highlight survives a switch between two of these languages.
        if (currentLang.equalsIgnoreCase("en")) {
            ViewStyler.setTextColorRes(this, R.color.white, englishLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.selectitem_background, englishLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, frenchLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, arabicLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, urduLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, germanLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, hindiLabel);

            ViewStyler.setTextColorRes(this, R.color.white, frenchLabel);
            ViewStyler.setTextColorRes(this, R.color.white, arabicLabel);
            ViewStyler.setTextColorRes(this, R.color.white, urduLabel);
            ViewStyler.setTextColorRes(this, R.color.white, germanLabel);
            ViewStyler.setTextColorRes(this, R.color.white, hindiLabel);

        } else if (currentLang.equalsIgnoreCase("fr")) {
            ViewStyler.setTextColorRes(this, R.color.white, frenchLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.selectitem_background, frenchLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, englishLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, arabicLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, urduLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, germanLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, hindiLabel);

            ViewStyler.setTextColorRes(this, R.color.white, englishLabel);
            ViewStyler.setTextColorRes(this, R.color.white, arabicLabel);
            ViewStyler.setTextColorRes(this, R.color.white, urduLabel);
            ViewStyler.setTextColorRes(this, R.color.white, germanLabel);
            ViewStyler.setTextColorRes(this, R.color.white, hindiLabel);

        } else if (currentLang.equalsIgnoreCase("ar")) {
            ViewStyler.setTextColorRes(this, R.color.white, arabicLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.selectitem_background, arabicLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, frenchLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, englishLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, urduLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, germanLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, hindiLabel);

            ViewStyler.setTextColorRes(this, R.color.white, frenchLabel);
            ViewStyler.setTextColorRes(this, R.color.white, englishLabel);
            ViewStyler.setTextColorRes(this, R.color.white, urduLabel);
            ViewStyler.setTextColorRes(this, R.color.white, germanLabel);
            ViewStyler.setTextColorRes(this, R.color.white, hindiLabel);

        } else if (currentLang.equalsIgnoreCase("ur")) {
            ViewStyler.setTextColorRes(this, R.color.white, urduLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.selectitem_background, urduLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, frenchLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, englishLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, germanLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, hindiLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, arabicLabel);

            ViewStyler.setTextColorRes(this, R.color.white, frenchLabel);
            ViewStyler.setTextColorRes(this, R.color.white, englishLabel);
            ViewStyler.setTextColorRes(this, R.color.white, germanLabel);
            ViewStyler.setTextColorRes(this, R.color.white, hindiLabel);
            ViewStyler.setTextColorRes(this, R.color.white, arabicLabel);

        } else if (currentLang.equalsIgnoreCase("de")) {
            ViewStyler.setTextColorRes(this, R.color.white, germanLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.selectitem_background, germanLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, urduLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, frenchLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, englishLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, hindiLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, arabicLabel);

            ViewStyler.setTextColorRes(this, R.color.white, urduLabel);
            ViewStyler.setTextColorRes(this, R.color.white, frenchLabel);
            ViewStyler.setTextColorRes(this, R.color.white, englishLabel);
            ViewStyler.setTextColorRes(this, R.color.white, hindiLabel);
            ViewStyler.setTextColorRes(this, R.color.white, arabicLabel);
        } else if (currentLang.equalsIgnoreCase("hi")) {
            ViewStyler.setTextColorRes(this, R.color.white, hindiLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.selectitem_background, hindiLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, germanLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, urduLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, frenchLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, englishLabel);
            ViewBackgrounds.setBackgroundRes(this, R.drawable.item_background, arabicLabel);

            ViewStyler.setTextColorRes(this, R.color.white, germanLabel);
            ViewStyler.setTextColorRes(this, R.color.white, urduLabel);
            ViewStyler.setTextColorRes(this, R.color.white, frenchLabel);
            ViewStyler.setTextColorRes(this, R.color.white, englishLabel);
            ViewStyler.setTextColorRes(this, R.color.white, arabicLabel);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        LinearLayout bottom = (LinearLayout) findViewById(R.id.bott);

        changeLanguageLabel = (TextView)findViewById(R.id.change_lan);

        arabicLabel = (TextView)findViewById(R.id.l_arabic);
        englishLabel = (TextView)findViewById(R.id.l_english);
        frenchLabel = (TextView)findViewById(R.id.l_french);
        germanLabel = (TextView)findViewById(R.id.l_german);
        hindiLabel = (TextView)findViewById(R.id.l_hindi);
        urduLabel = (TextView)findViewById(R.id.l_urdu);

        lastButtonLayout = (LinearLayout) findViewById(R.id.last);



        TextView title = (TextView)findViewById(R.id.title);


        LinearLayout top = (LinearLayout) findViewById(R.id.top);

        // Built from the application context, so the helper does not hold a reference to this
        // activity.
        localeHelper = new LanguagePrefsEditor(getApplicationContext());

        // Each label passes a fixed lowercase code that matches one branch in applyLanguageStyle.
        englishLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAppLanguage("en");
            }
        });

        frenchLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAppLanguage("fr");
            }
        });

        arabicLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAppLanguage("ar");
            }
        });

        urduLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAppLanguage("ur");
            }
        });

        germanLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAppLanguage("de");
            }
        });
        hindiLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAppLanguage("hi");
            }
        });

        // Initial highlight comes from whatever default Locale the process already has: the device
        // language or one set earlier by setAppLanguage.
        applyLanguageStyle();

        // Navigation priority is isbrowser, then selectsport, then the fallback. Example: both
        // flags unset default to false, so SportActivity opens.
        lastButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = getSharedPreferences("bookmark_list", MODE_PRIVATE);
                // Main ad ko show karein aur callback se next screen open karein
                AdManager.getInstance(LanguageActivity.this).showMainAd(LanguageActivity.this, () -> {
                    // The flags are read inside the callback, so they reflect the preferences at
                    // the moment the ad callback runs, not when the button was tapped.
                    if (preferences.getBoolean("isbrowser", false)) {
                        startActivity(new Intent(LanguageActivity.this, BrowserActivity.class));
                    } else if (preferences.getBoolean("selectsport", false)) {
                        startActivity(new Intent(LanguageActivity.this, SelectSportActivity.class));
                    } else {
                        startActivity(new Intent(LanguageActivity.this, SportActivity.class));
                    }
                });
            }
        });
        // Same destination logic as lastButtonLayout, duplicated for the change-language label.
        changeLanguageLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = getSharedPreferences("bookmark_list", MODE_PRIVATE);
                // Main ad ko show karein aur callback se next screen open karein
                AdManager.getInstance(LanguageActivity.this).showMainAd(LanguageActivity.this, () -> {
                    if (preferences.getBoolean("isbrowser", false)) {
                        startActivity(new Intent(LanguageActivity.this, BrowserActivity.class));
                    } else if (preferences.getBoolean("selectsport", false)) {
                        startActivity(new Intent(LanguageActivity.this, SelectSportActivity.class));
                    } else {
                        startActivity(new Intent(LanguageActivity.this, SportActivity.class));
                    }
                });
            }
        });

    }
    @Override
    public final void onBackPressed() {
        // Back button press par main ad show karein aur callback se next action execute karein
        AdManager.getInstance(this).showMainAd(this, () -> {
            // Inside the lambda, super refers to LanguageActivity's superclass, so this performs
            // the normal back action only once showMainAd invokes the callback.
            super.onBackPressed();
        });
    }
}

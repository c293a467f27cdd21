/*
 * Fixed-height card that fills itself with a banner ad when it is created. It first shows a
 * placeholder layout. Then it checks AdManager's global switch and a per-banner frequency setting,
 * builds an ordered list of ad platforms from stored preferences and asks AdManager to load a
 * banner from the first one. The constructor casts the context to Activity, so the view must be
 * inflated with an Activity context.
 */
package lorvinix.livefootballscore.footballlivetv.Adsdk.bannerad;

import lorvinix.livefootballscore.footballlivetv.R;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import app.ads.AdManager;

import java.util.ArrayList;

public class bannerad_Card_Fix_h extends CardView {
    public bannerad_Card_Fix_h(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(LayoutInflater.from(context).inflate(R.layout.ad_text, this, false));

        Log.e("bannerad_Card", "bannerad_Card:222 Enter");
        AdManager adManager = AdManager.getInstance((Activity) context);
        NativeAdBinder holder = new NativeAdBinder(context);
        // Example with a stored value of 3: the shared counter rises on every construction, so
        // only the 3rd, 6th and 9th cards go on to load. A value of 0 turns this check off.
        int show_every_click_ad = AdManager.prefs.getInt("bannerlickCntSwAd", 0);
        AdManager.bannerShowCounter++;

        if (AdManager.adShowStatus == 0) {
            setVisibility(INVISIBLE);
            return;
        } else if (show_every_click_ad != 0) {
            // only every n-th banner is shown
            if (AdManager.bannerShowCounter % show_every_click_ad != 0) {
                setVisibility(INVISIBLE);
                return;
            }
        }

        // This is counted only for cards that passed the checks above, and it drives the rotation
        // below.
        adManager.bannerCallCount = adManager.bannerCallCount + 1;
        int howShowAd = AdManager.prefs.getInt("howShowAd", 0);
        String str_priority_list = AdManager.prefs.getString("adPlatformSequence", "");
        // Both strings come from the same key, so the rotation list and the priority list are
        // always the same.
        String str_priority_listForHOW_AD_SHOW_1 = AdManager.prefs.getString("adPlatformSequence", "");

        adManager.pendingBannerPlatforms = new ArrayList<>();

        if (howShowAd == 0 && !str_priority_list.isEmpty()) {
            String[] arr_priority_list = str_priority_list.split(",");
            for (String each : arr_priority_list) {
                adManager.pendingBannerPlatforms.add(each);
            }
        } else if (howShowAd == 1 && !str_priority_listForHOW_AD_SHOW_1.isEmpty()) {
            // rotate the first platform by the call count
            String[] arr_rotation_list = str_priority_listForHOW_AD_SHOW_1.split(",");
            // Example: with "a,b,c" and bannerCallCount 4, 4 % 3 = 1, so "b" goes first. The loop
            // below then adds "a" and "c", skipping only a match with the first entry, which gives
            // b, a, c.
            for (int i = 0; i <= 10; i++) {
                if (adManager.bannerCallCount % arr_rotation_list.length == i) {
                    adManager.pendingBannerPlatforms.add(arr_rotation_list[i]);
                }
            }

            // then the other platforms in their configured order
            String[] arr_priority_list = str_priority_list.split(",");
            for (int i = 0; i < arr_priority_list.length; i++) {

                if (adManager.pendingBannerPlatforms.size() != 0) {
                    if (!(adManager.pendingBannerPlatforms.get(0).equals(arr_priority_list[i]))) {
                        adManager.pendingBannerPlatforms.add(arr_priority_list[i]);
                    }
                }
            }
        }
        // If howShowAd is neither 0 nor 1, or the sequence is empty, the list stays empty, nothing
        // loads and the placeholder remains.
        if (adManager.pendingBannerPlatforms.size() != 0) {
            adManager.loadBannerAd(adManager.pendingBannerPlatforms.get(0), this, holder, true);
        }
    }
}

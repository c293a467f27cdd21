/*
 * Renders a native banner ad from the Audience Network library into a container view. Display
 * takes two steps: onAdLoaded starts the media download, and only onMediaDownloaded inflates a
 * layout, fills it, and registers it for interaction. A failure hands the same container, holder
 * and height flag to AdManager.tryNextBannerAd. Click and impression events are ignored.
 */
package app.ads;

import adcallbacks.BannerAdHolder;

import lorvinix.livefootballscore.footballlivetv.R;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public final class FacebookBannerAdListener implements NativeAdListener {
    public final BannerAdHolder bannerAdHolder;
    public final NativeBannerAd nativeBannerAd;
    public final AdManager adManager;
    public final ViewGroup container;
    public final boolean fixedHeight;

    public FacebookBannerAdListener(AdManager adManager, BannerAdHolder bannerAdHolder, NativeBannerAd nativeBannerAd, ViewGroup viewGroup, boolean fixedHeight) {
        this.adManager = adManager;
        this.bannerAdHolder = bannerAdHolder;
        this.nativeBannerAd = nativeBannerAd;
        this.container = viewGroup;
        this.fixedHeight = fixedHeight;
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        NativeBannerAd nativeBannerAd = this.nativeBannerAd;
        ViewGroup viewGroup = this.container;
        // The holder must be a NativeAdBinder, whose appContext is used for inflation and the
        // options view; any other holder type throws ClassCastException.
        Context context = ((lorvinix.livefootballscore.footballlivetv.Adsdk.bannerad.NativeAdBinder) this.bannerAdHolder).appContext;
        // Drops any earlier view registration of this ad before binding it to the new layout.
        nativeBannerAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        View adView;
        // There are four layouts: a CardView container gets the nocard variants, and fixedHeight
        // picks the _fix_h form of either. For example, a CardView with fixedHeight false gives
        // ads_nativ_banner_fb_nocard.
        if (viewGroup instanceof CardView) {
            if (this.fixedHeight) {
                // attachToRoot is false, so the view is added once, explicitly, after the old
                // content has been cleared.
                adView = inflater.inflate(R.layout.ads_nativ_banner_fb_nocard_fix_h, viewGroup, false);
            } else {
                adView = inflater.inflate(R.layout.ads_nativ_banner_fb_nocard, viewGroup, false);
            }
        } else if (this.fixedHeight) {
            adView = inflater.inflate(R.layout.ads_nativ_banner_fb_fix_h, viewGroup, false);
        } else {
            adView = inflater.inflate(R.layout.ads_nativ_banner_fb, viewGroup, false);
        }
        // Clears whatever the container held, so only this ad view remains.
        viewGroup.removeAllViews();
        viewGroup.addView(adView);
        ViewGroup adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
        // The options view is tied to the NativeAdLayout with id nativview, so all four layouts
        // must contain that id.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, (NativeAdLayout) adView.findViewById(R.id.nativview));
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView titleView = (TextView) adView.findViewById(R.id.native_ad_title);
        TextView socialContextView = (TextView) adView.findViewById(R.id.native_ad_social_context);
        MediaView iconView = (MediaView) adView.findViewById(R.id.native_icon_view);
        Button callToActionButton = (Button) adView.findViewById(R.id.call_to_action_card);
        callToActionButton.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        callToActionButton.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(nativeBannerAd.getAdvertiserName());
        socialContextView.setText(nativeBannerAd.getAdBodyText());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        clickableViews.add(iconView);
        clickableViews.add(socialContextView);
        // The whole ad view is registered with iconView as the icon; the four listed views are the
        // ones made clickable.
        nativeBannerAd.registerViewForInteraction(adView, iconView, clickableViews);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The identity check ignores callbacks for any other ad instance.
        if (this.nativeBannerAd != null && this.nativeBannerAd == ad) {
            this.nativeBannerAd.downloadMedia();
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("my_log_fb", "onError: ");
        // The error detail is not examined; any error moves on to the next banner attempt with the
        // same arguments.
        this.adManager.tryNextBannerAd(this.container, this.bannerAdHolder, this.fixedHeight);
    }
}

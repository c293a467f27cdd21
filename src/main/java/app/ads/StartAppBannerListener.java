/*
 * Renders a StartApp native ad as a banner in the given container. On failure, it passes the
 * container, holder and height flag to AdManager.tryNextBannerAd. Only the first ad in the
 * returned list is used: its main image fills imgbot and, blurred, imgtop; its secondary image
 * becomes the icon; and its title and description fill the text views. Six views are then
 * registered one by one, so taps on any of them count as ad clicks.
 */
package app.ads;

import adcallbacks.BannerAdHolder;

import lorvinix.livefootballscore.footballlivetv.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import java.util.ArrayList;

import jp.wasabeef.blurry.Blurry;

public final class StartAppBannerListener implements AdEventListener {
    public final BannerAdHolder bannerAdHolder;
    public final StartAppNativeAd startAppNativeAd;
    public final AdManager adManager;
    public final ViewGroup container;
    public final boolean fixedHeight;

    public StartAppBannerListener(AdManager adManager, BannerAdHolder bannerAdHolder, StartAppNativeAd startAppNativeAd, ViewGroup viewGroup, boolean fixedHeight) {
        this.adManager = adManager;
        this.bannerAdHolder = bannerAdHolder;
        this.startAppNativeAd = startAppNativeAd;
        this.container = viewGroup;
        this.fixedHeight = fixedHeight;
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        int layoutId;
        ArrayList<NativeAdDetails> nativeAds = this.startAppNativeAd.getNativeAds();
        // The holder must be a NativeAdBinder, which supplies appContext; any other holder type
        // throws ClassCastException.
        Context context = ((lorvinix.livefootballscore.footballlivetv.Adsdk.bannerad.NativeAdBinder) this.bannerAdHolder).appContext;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Non-CardView containers get the card layouts, and a CardView gets the nocard ones;
        // fixedHeight selects the _fix_h variant. For example, a plain container with fixedHeight
        // true gives ads_nativ_banner_startapp_fix_h.
        if (!(container instanceof CardView)) {
            if (fixedHeight) {
                layoutId = R.layout.ads_nativ_banner_startapp_fix_h;
            } else {
                layoutId = R.layout.ads_nativ_banner_startapp;
            }
        } else if (fixedHeight) {
            layoutId = R.layout.ads_nativ_banner_startapp_nocard_fix_h;
        } else {
            layoutId = R.layout.ads_nativ_banner_startapp_nocard;
        }
        View adView = inflater.inflate(layoutId, container, false);
        // The old content is removed first, so the container holds only this ad.
        container.removeAllViews();
        container.addView(adView);
        ImageView topImage = adView.findViewById(R.id.imgtop);
        ImageView bottomImage = adView.findViewById(R.id.imgbot);
        ImageView iconImage = adView.findViewById(R.id.native_ad_icon);
        TextView titleView = adView.findViewById(R.id.native_ad_title);
        TextView bodyView = adView.findViewById(R.id.native_ad_body);
        Button button = adView.findViewById(R.id.call_to_action_card);
        // At least one ad is required; an empty list throws IndexOutOfBoundsException here, which
        // is outside the try.
        bottomImage.setImageBitmap(nativeAds.get(0).getImageBitmap());
        try {
            // The is_custom_ad_button resource chooses between a fixed drawable background and a
            // palette-derived color for the button.
            if (context.getResources().getBoolean(R.bool.is_custom_ad_button)) {
                // imgtop gets a radius-10 blur of the main image, while imgbot shows it unblurred.
                Bitmap imageBitmap = nativeAds.get(0).getImageBitmap();
                Blurry.with(context).radius(10).from(imageBitmap).into(topImage);
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.ad_button));
            } else {
                Bitmap imageBitmap2 = nativeAds.get(0).getImageBitmap();
                Blurry.with(context).radius(10).from(imageBitmap2).into(topImage);
                // Palette generation runs asynchronously, so the button keeps its layout default
                // until ButtonColorCallbackAlt sets the color.
                Palette.from(nativeAds.get(0).getImageBitmap()).generate(new ButtonColorCallbackAlt(button));
            }
        } catch (Exception e) {
        }
        // Any failure in the styling block above, such as a missing bool resource or a blur error,
        // is swallowed, so these bindings still run.
        iconImage.setImageBitmap(nativeAds.get(0).getSecondaryImageBitmap());
        titleView.setText(nativeAds.get(0).getTitle());
        bodyView.setText(nativeAds.get(0).getDescription());
        // Each view is registered separately with the first ad, which makes every one of these six
        // views clickable.
        nativeAds.get(0).registerViewForInteraction(iconImage);
        nativeAds.get(0).registerViewForInteraction(titleView);
        nativeAds.get(0).registerViewForInteraction(bodyView);
        nativeAds.get(0).registerViewForInteraction(button);
        nativeAds.get(0).registerViewForInteraction(bottomImage);
        nativeAds.get(0).registerViewForInteraction(topImage);
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        // The same container, holder and height flag are passed on, so the next attempt renders in
        // the same place.
        this.adManager.tryNextBannerAd(this.container, this.bannerAdHolder, this.fixedHeight);
    }
}

/*
 * Puts a loaded AdMob native ad into a banner container. It picks one of four layouts from the
 * container type and the fixed-height flag and replaces the container's contents with it. It then
 * styles the call-to-action button or a blurred background and registers each asset view with the
 * NativeAdView. Last, it fills the text and images, hiding any asset the ad lacks, and hands the
 * ad to the view.
 */
package lorvinix.livefootballscore.footballlivetv.Adsdk.bannerad;

import adcallbacks.BannerAdHolder;

import lorvinix.livefootballscore.footballlivetv.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.NativeAdColorCallbackCard;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.palette.graphics.Palette;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Binds a loaded AdMob native ad into a banner container.
 */
public final class NativeAdBinder implements BannerAdHolder {
    /**
     * Used for inflating the layouts, reading resources and loading images with Glide.
     */
    public final Context appContext;

    public NativeAdBinder(Context context) {
        appContext = context;
    }

    /**
     * populate ad data into view
     *
     * @param objNativeAdtemp     native ad object
     * @param bannerContainer     native ad container
     * @param Is_fix_h            whether to use the fixed-height layouts
     */
    public void bind(Object objNativeAdtemp,ViewGroup bannerContainer,boolean Is_fix_h) {

        Context con = appContext;
        NativeAd nativeAd;
        nativeAd = (NativeAd) objNativeAdtemp;
        // The container may have been hidden before, so it is made visible on every bind.
        bannerContainer.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(con);
        View naView;

        // A container that is already a CardView gets a "nocard" layout; a plain ViewGroup gets
        // the standard one. In both cases the fixed-height flag picks the _fix_h variant.
        if (bannerContainer instanceof CardView) {

            if (Is_fix_h) {
                naView = inflater.inflate(R.layout.ads_nativ_banner_admob_nocard_fix_h, bannerContainer, false);
            }else {
                naView = inflater.inflate(R.layout.ads_nativ_banner_admob_nocard, bannerContainer, false);
            }
        }else {

            if (Is_fix_h) {
                naView = inflater.inflate(R.layout.ads_nativ_banner_admob_fix_h, bannerContainer, false);
            }else {
                naView = inflater.inflate(R.layout.ads_nativ_banner_admob, bannerContainer, false);
            }
        }

        // Removing the old views means that binding again replaces the earlier ad instead of
        // stacking a second one.
        bannerContainer.removeAllViews();
        bannerContainer.addView(naView);


        // All four layouts must share these view ids, because every lookup below uses the same ids
        // whatever layout was inflated.
        NativeAdView adView = naView.findViewById(R.id.uadview);

        try {
            // The resource flag chooses between a fixed button drawable and styling taken from the
            // ad's main image.
            boolean isCustomAdButton = con.getResources().getBoolean(R.bool.is_custom_ad_button);

            if (isCustomAdButton) {
                Button cta = adView.findViewById(R.id.call_to_action_card);
                cta.setBackground(ContextCompat.getDrawable(con, R.drawable.ad_button));
            } else {
                // Any exception in this block is caught and ignored, for example when the main
                // image is not a BitmapDrawable or there is no media. The ad is then bound without
                // this styling.
                BitmapDrawable drawable = (BitmapDrawable) nativeAd.getMediaContent().getMainImage();
                Bitmap bitmap = drawable.getBitmap();
                ImageView iv_bg = adView.findViewById(R.id.blue);
                iv_bg.setImageBitmap(bitmap);
                // Glide works asynchronously, so the plain bitmap set just above is shown until
                // the blurred copy (radius 500) replaces it.
                Glide.with(con).load(bitmap).transform(new BlurTransformation(500)).into(iv_bg);
                // Palette builds its colour swatches in the background and passes the result to
                // NativeAdColorCallbackCard, which holds this adView.
                Palette.from(bitmap).generate(new NativeAdColorCallbackCard(adView));
            }
        } catch (Exception e) {
        }

        // Registering each asset view lets the Mobile Ads SDK tie clicks and impressions to them.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.call_to_action_card));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());


        // A missing body, call to action, rating or advertiser is made INVISIBLE so the layout
        // keeps its space. A missing icon below uses GONE so its space closes up.
        if (nativeAd.getBody() == null)
            adView.getBodyView().setVisibility(View.INVISIBLE);
        else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }


        // The cast to TextView works for the Button used here, since Button extends TextView.
        if (nativeAd.getCallToAction() == null)
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        if (nativeAd.getIcon() == null)
            adView.getIconView().setVisibility(View.GONE);
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getStarRating() == null)
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getAdvertiser() == null)
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

}

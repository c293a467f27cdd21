/*
 * Renders a loaded native ad from one of three ad networks into a container the caller supplies,
 * as the NativeAdRenderer a loader hands its ad to. Each bind method inflates a layout for that
 * network, replaces the container's children with it, fills its views from the ad object, and last
 * hands the views to that network's SDK for interaction handling. The only shared state is the
 * Context given at construction, used for inflation, resources and image loading. The boolean
 * resource is_custom_ad_button picks how the call-to-action is styled: a fixed drawable, or
 * colours Palette takes from the ad's main image.
 */
package lorvinix.livefootballscore.footballlivetv.Adsdk.nativad;

import adcallbacks.NativeAdRenderer;

import lorvinix.livefootballscore.footballlivetv.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.AdCallToActionColorizer;
import app.ads.ButtonColorCallback;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;

import androidx.palette.graphics.Palette;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

public final class NativeAdBinder implements NativeAdRenderer {

    /**
     * Supplied by the caller; inflation, resource lookups, Glide, Blurry and AdOptionsView all use
     * it.
     */
    public final Context context;

    public NativeAdBinder(Context context) {
        this.context = context;
    }

    /**
     * Binds a Google native ad; the Object passed in must be a
     * com.google.android.gms.ads.nativead.NativeAd, or the cast below throws ClassCastException.
     */
    @Override
    public void bindAdMobAd(Object nativeAd, ViewGroup container, boolean compact) {

        // The container is made visible on every bind, whatever its visibility was before.
        container.setVisibility(View.VISIBLE);

        // Passing the container with false gives the view the container's layout params without
        // attaching it, so it can be added right after the old children are removed.
        View adView = LayoutInflater.from(context)
                .inflate(R.layout.ads_big_nativ_admob_nocard, container, false);

        container.removeAllViews();
        container.addView(adView);

        // R.id.uadview must be the NativeAdView in the inflated layout; every asset view below is
        // looked up inside it.
        NativeAdView nativeAdView = adView.findViewById(R.id.uadview);
        NativeAd unifiedNativeAd = (NativeAd) nativeAd;

        // Any exception in this styling block is swallowed, so a main image that is not a
        // BitmapDrawable (ClassCastException) or is null (NullPointerException) only skips the
        // styling, and the ad is still bound below.
        try {
            if (context.getResources().getBoolean(R.bool.is_custom_ad_button)) {
                Button button;
                button = nativeAdView.findViewById(R.id.ad_call_to_action);
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.ad_button));
            } else {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) unifiedNativeAd.getMediaContent().getMainImage();
                Bitmap bitmap = bitmapDrawable.getBitmap();

                ImageView imageView;
                imageView = nativeAdView.findViewById(R.id.blue);
                imageView.setImageBitmap(bitmap);
                // Glide then loads the same bitmap with a BlurTransformation of radius 500 into
                // the same ImageView, replacing the plain bitmap when its asynchronous load
                // completes.
                Glide.with(context).load(bitmap)
                        .transform(new BlurTransformation(500)).into(imageView);

                // Palette extracts colours asynchronously and passes them to
                // AdCallToActionColorizer, which is given the whole NativeAdView rather than one
                // button.
                Palette.from(bitmap).generate(new AdCallToActionColorizer(nativeAdView));
            }
        } catch (Exception ignored) {}

        // Each asset view is registered with the NativeAdView so the SDK knows which view shows
        // which asset; this has to happen before setNativeAd at the end.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) nativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        // Headline and media are filled without a check; the optional assets below are each
        // checked for null.
        nativeAdView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());

        // A missing body, call to action, star rating or advertiser is made INVISIBLE and keeps
        // its space in the layout; only a missing icon uses GONE and collapses.
        if (unifiedNativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        if (unifiedNativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView())
                    .setRating(unifiedNativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is registered and filled, so the SDK ties this ad to
        // the fully populated view.
        nativeAdView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Binds an Audience Network native ad; the Object passed in must be a
     * com.facebook.ads.NativeAd.
     */
    @Override
    public void bindFacebookAd(Object nativeAd, ViewGroup parentView, boolean compact) {
        com.facebook.ads.NativeAd fbNativeAd = (com.facebook.ads.NativeAd) nativeAd;

        parentView.setVisibility(View.VISIBLE);

        // Detaches the ad from any view it was registered with before, so binding the same ad
        // again into a fresh layout starts clean before registerViewForInteraction at the end.
        fbNativeAd.unregisterView();

        View nativeAdView = LayoutInflater.from(context)
                .inflate(R.layout.ads_big_nativ_fb_nocard, parentView, false);

        parentView.removeAllViews();
        parentView.addView(nativeAdView);

        // The AdOptionsView needs the NativeAdLayout from the inflated layout; the choices
        // container is cleared first, so it holds only this one view, at index 0.
        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        NativeAdLayout nal = nativeAdView.findViewById(R.id.nativview);
        AdOptionsView adOptionsView = new AdOptionsView(context, fbNativeAd, nal);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        com.facebook.ads.MediaView fbNativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // The title view shows the advertiser name, not a headline.
        nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
        nativeAdBody.setText(fbNativeAd.getAdBodyText());
        // Without a call to action the button turns INVISIBLE and keeps its space; its text is set
        // either way.
        if (fbNativeAd.hasCallToAction()) {
            nativeAdCallToAction.setVisibility(View.VISIBLE);
        } else {
            nativeAdCallToAction.setVisibility(View.INVISIBLE);
        }
        nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());

        sponsoredLabel.setText(fbNativeAd.getSponsoredTranslation());

        // Title, body, media, button and icon are passed as clickable; the sponsored label is not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(fbNativeAdIcon);

        // Registers the whole inflated view together with its media and icon MediaViews, which the
        // SDK fills, and the clickable list built above.
        fbNativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, fbNativeAdIcon, clickableViews);
    }

    /**
     * Binds a Start.io native ad; the Object must be an ArrayList of NativeAdDetails, and only
     * element 0 is used, so an empty list throws IndexOutOfBoundsException at the first get(0),
     * outside the try.
     */
    @Override
    public void bindStartAppAd(Object nativeAd, ViewGroup parentView, boolean compact) {

        ArrayList<NativeAdDetails> an = (ArrayList<NativeAdDetails>) nativeAd;

        View adView = LayoutInflater.from(context)
                .inflate(R.layout.ads_big_nativ_startapp_nocard, parentView, false);

        parentView.removeAllViews();
        parentView.addView(adView);

        ImageView imgtop = adView.findViewById(R.id.imgtop);
        ImageView imgbot = adView.findViewById(R.id.imgbot);
        ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // imgbot gets the main image as it is; imgtop below gets a blurred copy of the same image.
        imgbot.setImageBitmap(an.get(0).getImageBitmap());
        try {
            // Both branches blur the main image into imgtop with radius 10. They differ only in how
            // the call-to-action button is styled.
            if (context.getResources().getBoolean(R.bool.is_custom_ad_button)) {
                Bitmap bitmap = an.get(0).getImageBitmap();

                Blurry.with(context).radius(10).from(bitmap).into(imgtop);
                nativeAdCallToAction.setBackground(ContextCompat.getDrawable(context, R.drawable.ad_button));
            } else {
                Bitmap bitmap = an.get(0).getImageBitmap();

                Blurry.with(context).radius(10).from(bitmap).into(imgtop);

                // ButtonColorCallback is given only the button, and Palette computes the colours
                // from the main image asynchronously.
                ButtonColorCallback colorizer = new ButtonColorCallback(nativeAdCallToAction);

                Palette.from(
                        an.get(0).getImageBitmap()).generate(
                        colorizer);
            }
        } catch (Exception ignored) {}

        // The secondary image serves as the icon.
        nativeAdIcon.setImageBitmap(an.get(0).getSecondaryImageBitmap());
        nativeAdTitle.setText(an.get(0).getTitle());
        nativeAdBody.setText(an.get(0).getDescription());

        // Each view is registered on its own with the same ad entry, so clicks on icon, title,
        // body, button and both images all reach it; this runs even when the styling above threw.
        an.get(0).registerViewForInteraction(nativeAdIcon);
        an.get(0).registerViewForInteraction(nativeAdTitle);
        an.get(0).registerViewForInteraction(nativeAdBody);

        an.get(0).registerViewForInteraction(nativeAdCallToAction);
        an.get(0).registerViewForInteraction(imgbot);
        an.get(0).registerViewForInteraction(imgtop);
    }
}

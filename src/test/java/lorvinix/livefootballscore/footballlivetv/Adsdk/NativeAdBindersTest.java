/*
 * Tests that the native-ad binders copy each network's ad fields into their layouts. The big
 * binder takes AdMob, Facebook and StartApp ads. The banner binder takes AdMob ads directly and
 * Facebook and StartApp ads through their load listeners. One slot and one card are reused across
 * all binds, and each assertion reads the values of the bind just made.
 */
package lorvinix.livefootballscore.footballlivetv.Adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.FacebookBannerAdListener;
import app.ads.StartAppBannerListener;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.util.ArrayList;

import lorvinix.livefootballscore.footballlivetv.Adsdk.nativad.NativeAdBinder;
import lorvinix.livefootballscore.footballlivetv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdBindersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A 16×8 bitmap used as the AdMob main image and as both StartApp images.
     */
    private final Bitmap image = Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888);

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int shown(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    /**
     * Fills the four Facebook fields the binders read and returns the same ad, for native and
     * native-banner ads alike.
     */
    private <T extends NativeAdBase> T fb(T ad) {
        ad.setAdvertiserName("Kickoff");
        ad.setAdBodyText("Live scores");
        ad.setAdCallToAction("Install");
        ad.setSponsoredTranslation("Sponsored");
        return ad;
    }

    @Test
    public void bindersFillTheirLayoutsFromTheAdObjects() {
        NativeAd admob = new NativeAd();
        admob.setHeadline("Goal Alerts");
        admob.setCallToAction("Get");
        admob.setStarRating(4.5);
        MediaContent media = new MediaContent();
        media.setMainImage(new BitmapDrawable(activity.getResources(), image));
        admob.setMediaContent(media);
        NativeAdDetails details = new NativeAdDetails();
        details.setTitle("Stadiums");
        details.setDescription("Every ground");
        details.setImageBitmap(image);
        details.setSecondaryImageBitmap(image);
        ArrayList<NativeAdDetails> startApp = new ArrayList<>();
        startApp.add(details);

        NativeAdBinder big = new NativeAdBinder(activity);
        FrameLayout slot = new FrameLayout(activity);
        big.bindAdMobAd(admob, slot, false);
        assertEquals("Goal Alerts", text(slot, R.id.ad_headline));
        assertEquals("Get", text(slot, R.id.ad_call_to_action));
        assertEquals(4.5f, ((RatingBar) slot.findViewById(R.id.ad_stars)).getRating(), 0.01);
        // The AdMob ad has no body, icon or advertiser: the body and advertiser views become
        // INVISIBLE and the icon view becomes GONE.
        assertEquals(View.INVISIBLE, shown(slot, R.id.ad_body));
        assertEquals(View.GONE, shown(slot, R.id.ad_app_icon));
        assertEquals(View.INVISIBLE, shown(slot, R.id.ad_advertiser));

        big.bindFacebookAd(fb(new com.facebook.ads.NativeAd(activity, "fb-native-1")), slot, false);
        // The Facebook title view shows the advertiser name.
        assertEquals("Kickoff", text(slot, R.id.native_ad_title));
        assertEquals("Live scores", text(slot, R.id.native_ad_body));
        assertEquals("Sponsored", text(slot, R.id.native_ad_sponsored_label));
        assertEquals(View.VISIBLE, shown(slot, R.id.native_ad_call_to_action));

        // StartApp ads arrive as a list; its one entry supplies the title, description and top
        // image.
        big.bindStartAppAd(startApp, slot, false);
        assertEquals("Stadiums", text(slot, R.id.native_ad_title));
        assertEquals("Every ground", text(slot, R.id.native_ad_body));
        assertNotNull(((ImageView) slot.findViewById(R.id.imgtop)).getDrawable());

        lorvinix.livefootballscore.footballlivetv.Adsdk.bannerad.NativeAdBinder banner =
                new lorvinix.livefootballscore.footballlivetv.Adsdk.bannerad.NativeAdBinder(activity);
        CardView card = new CardView(activity);
        // The banner binder puts the AdMob call to action in the card's own call_to_action_card
        // view.
        banner.bind(admob, card, true);
        assertEquals("Goal Alerts", text(card, R.id.ad_headline));
        assertEquals("Get", text(card, R.id.call_to_action_card));

        NativeBannerAd fbBanner = fb(new NativeBannerAd(activity, "fb-banner-1"));
        // The Facebook banner is bound when its listener hears that media has downloaded; the
        // listener's first argument is left null here.
        new FacebookBannerAdListener(null, banner, fbBanner, card, true).onMediaDownloaded(fbBanner);
        assertEquals("Kickoff", text(card, R.id.native_ad_title));
        // In the card, the body text goes to the social-context view.
        assertEquals("Live scores", text(card, R.id.native_ad_social_context));
        assertEquals(View.VISIBLE, shown(card, R.id.call_to_action_card));

        StartAppNativeAd startAppBanner = new StartAppNativeAd(activity);
        startAppBanner.getNativeAds().add(details);
        // The StartApp banner is bound when its listener receives the ad; the details are added to
        // the ad's own list beforehand.
        new StartAppBannerListener(null, banner, startAppBanner, card, true).onReceiveAd(startAppBanner);
        assertEquals("Stadiums", text(card, R.id.native_ad_title));
    }
}

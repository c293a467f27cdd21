/*
 * A FrameLayout that, on inflation, asks the shared AdManager to load native ads into itself and
 * render them with a NativeAdBinder.
 */
package lorvinix.livefootballscore.footballlivetv.Adsdk.nativad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.AdManager;

public class nativ_ad_big_size extends FrameLayout {

    public nativ_ad_big_size(Context con, AttributeSet attrs) {
        super(con, attrs);
        NativeAdBinder binder = new NativeAdBinder(con);
        // The Context must be an Activity, or this cast throws ClassCastException during
        // inflation.
        AdManager.getInstance((Activity) con).loadNativeAdSequence(this, binder, false);
    }
}

/*
 * Colors a native ad's ad_call_to_action button with the dominant color of an image palette once
 * palette generation finishes.
 */
package app.ads;

import lorvinix.livefootballscore.footballlivetv.R;

import android.graphics.Color;
import android.widget.Button;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.palette.graphics.Palette;

public final class AdCallToActionColorizer implements Palette.PaletteAsyncListener {
    public final NativeAdView nativeAdView;

    public AdCallToActionColorizer(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    /**
     * getDominantColor returns the red fallback when the palette holds no dominant swatch.
     */
    @Override
    public final void onGenerated(Palette colorPalette) {
        ((Button) this.nativeAdView.findViewById(R.id.ad_call_to_action)).setBackgroundColor(colorPalette.getDominantColor(Color.parseColor("#ff0000")));
    }
}

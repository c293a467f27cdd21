/*
 * Paints a native ad view's call_to_action_card button with the dominant color of a generated
 * palette.
 */
package app.ads;

import lorvinix.livefootballscore.footballlivetv.R;

import android.graphics.Color;
import android.widget.Button;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.palette.graphics.Palette;

public final class NativeAdCardColorizer implements Palette.PaletteAsyncListener {
    public final NativeAdView nativeAdView;

    public NativeAdCardColorizer(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    /**
     * The button is looked up when the callback fires, so the view must hold that id; red is the
     * fallback when there is no dominant swatch.
     */
    @Override
    public final void onGenerated(Palette colorPalette) {
        ((Button) this.nativeAdView.findViewById(R.id.call_to_action_card)).setBackgroundColor(colorPalette.getDominantColor(Color.parseColor("#ff0000")));
    }
}

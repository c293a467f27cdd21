/*
 * Palette listener that sets the background of a native ad view's call_to_action_card button to
 * the image's dominant color.
 */
package app.ads;

import lorvinix.livefootballscore.footballlivetv.R;

import android.graphics.Color;
import android.widget.Button;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.palette.graphics.Palette;

public final class NativeAdColorCallbackCard implements Palette.PaletteAsyncListener {
    public final NativeAdView nativeAdView;

    public NativeAdColorCallbackCard(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    /**
     * The lookup happens at callback time; a palette without a dominant swatch yields the red
     * default.
     */
    @Override
    public final void onGenerated(Palette colorPalette) {
        ((Button) this.nativeAdView.findViewById(R.id.call_to_action_card)).setBackgroundColor(colorPalette.getDominantColor(Color.parseColor("#ff0000")));
    }
}

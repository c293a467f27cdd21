/*
 * Palette listener that fills a button's background with the palette's dominant color;
 * StartAppBannerListener uses it.
 */
package app.ads;

import android.graphics.Color;
import android.widget.Button;

import androidx.palette.graphics.Palette;

public final class ButtonColorCallbackAlt implements Palette.PaletteAsyncListener {
    public final Button button;

    public ButtonColorCallbackAlt(Button button) {
        this.button = button;
    }

    /**
     * Pure red is the fallback whenever the palette has no dominant swatch.
     */
    @Override
    public final void onGenerated(Palette colorPalette) {
        this.button.setBackgroundColor(colorPalette.getDominantColor(Color.parseColor("#ff0000")));
    }
}

/*
 * Palette listener that paints a given button with the generated palette's dominant color.
 */
package app.ads;

import android.graphics.Color;
import android.widget.Button;

import androidx.palette.graphics.Palette;

public final class ButtonColorCallback implements Palette.PaletteAsyncListener {
    public final Button button;

    public ButtonColorCallback(Button button) {
        this.button = button;
    }

    /**
     * The red fallback is used when the palette found no dominant swatch.
     */
    @Override
    public final void onGenerated(Palette colorPalette) {
        this.button.setBackgroundColor(colorPalette.getDominantColor(Color.parseColor("#ff0000")));
    }
}

/*
 * Colours a button with the dominant colour of an asynchronously generated palette, falling back
 * to a fixed colour when the palette has no dominant swatch.
 */
package app.ads;

import android.graphics.Color;
import android.widget.Button;

import androidx.palette.graphics.Palette;

public final class PaletteButtonListener implements Palette.PaletteAsyncListener {
    public final Button button;

    public PaletteButtonListener(Button button) {
        this.button = button;
    }

    @Override
    public void onGenerated(Palette colorPalette) {
        this.button.setBackgroundColor(colorPalette.getDominantColor(Color.parseColor("#ff0000")));
    }
}

package app.ads;

import android.graphics.Color;
import android.widget.Button;

import palette.ColorPalette;

/**
 * Colors the ad button from the generated palette. Red is passed as the default color.
 */
public final class PaletteButtonListener implements ColorPalette.PaletteCallback {
    public final Button button;

    public PaletteButtonListener(Button button) {
        this.button = button;
    }

    @Override
    public void onPaletteGenerated(ColorPalette colorPalette) {
        this.button.setBackgroundColor(colorPalette.getColor(Color.parseColor("#ff0000")));
    }
}

package app.ads;

import android.graphics.Color;
import android.widget.Button;

import colors.ColorPalette;

/**
 * Palette callback that colours a button it already holds, so no view lookup is needed.
 */
public final class ButtonColorCallback implements ColorPalette.PaletteCallback {
    public final Button button;

    public ButtonColorCallback(Button button) {
        this.button = button;
    }

    @Override
    public final void onPaletteReady(ColorPalette colorPalette) {
        this.button.setBackgroundColor(colorPalette.getColor(Color.parseColor("#ff0000")));
    }
}

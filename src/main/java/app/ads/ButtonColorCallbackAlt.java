package app.ads;

import android.graphics.Color;
import android.widget.Button;

import colors.ColorPalette;

/**
 * Same palette tinting as ButtonColorCallback, used for the StartApp banner button.
 */
public final class ButtonColorCallbackAlt implements ColorPalette.PaletteCallback {
    public final Button button;

    public ButtonColorCallbackAlt(Button button) {
        this.button = button;
    }

    @Override
    public final void onPaletteReady(ColorPalette colorPalette) {
        this.button.setBackgroundColor(colorPalette.getColor(Color.parseColor("#ff0000")));
    }
}

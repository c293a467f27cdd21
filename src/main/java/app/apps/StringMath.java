/*
 * Static helpers: computeScaled truncates value*scale/width and then adds x, so (5,3,4,1) gives
 * 15/4+1 = 4; concat joins two strings.
 */
package app.apps;

public final class StringMath {
    public static int computeScaled(int value, int scale, int width, int x) {
        int scaledWidth = value * scale;
        return scaledWidth / width + x;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}

/*
 * Starts a StringBuilder with a given prefix for building log messages.
 */
package app.ads;

public final class LogMessageBuilder {
    public static StringBuilder createBuilder(String str) {
        return new StringBuilder().append(str);
    }
}

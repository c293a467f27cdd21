package strings;

/**
 * Finds the last place of a part in a string (-1 when it is absent).
 */
public final class StringSearch {
    public static int lastIndexOf(String text, String part) {
        return text.lastIndexOf(part);
    }
}

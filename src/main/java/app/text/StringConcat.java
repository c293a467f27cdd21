package app.text;

/**
 * Joins the parts of a string in order.
 */
public final class StringConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}

package app.strings;

/** Joins three strings, as the texts built from several parts need. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}

package app.strings;

/** String building as the continuations do it. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}

package common;

/**
 * The string and value helpers that the library code in app.wrapper.TaggedValue calls.
 */
public final class Utils {
    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static String concatTriple(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Takes a value only to have it evaluated; does nothing with it.
     */
    public static void consume(Object value) {
    }
}

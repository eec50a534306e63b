package paths;

/** Path and size text helpers. */
public final class PathUtils {
    /** Puts the size text into a template such as "Space they take: %s". */
    public static String formatMemory(String template, String size) {
        return String.format(template, size);
    }

    /** The path with the suffix appended, e.g. "/a" and "/.nomedia" give "/a/.nomedia". */
    public static String append(String path, String suffix) {
        return path + suffix;
    }

    /** Takes a value only to have it evaluated; does nothing with it. */
    public static void consume(Object value) {
    }

    /** An element that can't be handed over any more: reading it fails. */
    public static void readEntry(Object entry) {
        throw new IllegalStateException("Element " + entry + " was not delivered");
    }
}

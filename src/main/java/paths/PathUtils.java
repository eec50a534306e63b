package paths;

/** Path string helpers. */
public final class PathUtils {
    private PathUtils() {
    }

    /** The path with the suffix appended, e.g. "/a" and "/.nomedia" give "/a/.nomedia". */
    public static String append(String path, String suffix) {
        return path + suffix;
    }
}

package core;

/**
 * The platform's SDK level, read once by reflection; null where it cannot be read.
 */
public final class SdkVersion {
    public static final Integer level;

    static {
        Integer read = null;
        try {
            read = (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable ignored) {
        }
        level = read;
    }
}

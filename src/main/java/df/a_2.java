package df;

/**
 * The platform's SDK level, read once by reflection; null where it cannot be read.
 */
public final class a_2 {
    public static final Integer a;

    static {
        Integer level = null;
        try {
            level = (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable ignored) {
        }
        a = level;
    }
}

package support;

/** Throws NullPointerException for a null value. */
public final class TypeChecks {
    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

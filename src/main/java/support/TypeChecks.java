package support;

/** Checks a value the shrinker kept only for its null check. */
public final class TypeChecks {
    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

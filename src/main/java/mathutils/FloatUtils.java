package mathutils;

public final class FloatUtils {
    private FloatUtils() {
    }

    /** Equal within 0.001, close enough for on-screen positions. */
    public static boolean nearlyEquals(float a, float b) {
        return Math.abs(a - b) < 0.001f;
    }
}

// Stand-in for the shrinker's enum helper in OneSignal (not served): an unboxed enum compared by ordinal.
package enums;

public final class EnumCompat {
    public static boolean matches(int value, int other) {
        return value == other;
    }
}

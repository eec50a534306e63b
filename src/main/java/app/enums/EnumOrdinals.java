package app.enums;

/**
 * The values of an enum that is held as plain ints: values(n) gives 1..n.
 */
public final class EnumOrdinals {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}

/*
 * Walks both strings together, comparing digit runs by numeric value and any other characters one
 * at a time; the first difference decides the order.
 */
package app.common;

/** Compares strings with their digit runs as numbers: "img2" before "img10". */
public final class NaturalOrder {
    private NaturalOrder() {
    }

    public static int compare(String first, String second) {
        int i = 0;
        int j = 0;
        while (i < first.length() && j < second.length()) {
            char a = first.charAt(i);
            char b = second.charAt(j);
            if (Character.isDigit(a) && Character.isDigit(b)) {
                int startA = i;
                int startB = j;
                while (i < first.length() && Character.isDigit(first.charAt(i))) {
                    i++;
                }
                while (j < second.length() && Character.isDigit(second.charAt(j))) {
                    j++;
                }
                // BigInteger takes digit runs of any length without overflow; runs equal in value
                // but not in length, such as "007" and "7", compare equal and the walk goes on.
                int result = new java.math.BigInteger(first.substring(startA, i)).compareTo(new java.math.BigInteger(second.substring(startB, j)));
                if (result != 0) {
                    return result;
                }
            } else {
                if (a != b) {
                    // Compares UTF-16 units, so case matters: "B" (66) sorts before "a" (97).
                    return Character.compare(a, b);
                }
                i++;
                j++;
            }
        }
        // When one string runs out, the longer remainder sorts later: "img2" against "img2a" gives
        // (4-4)-(5-4) = -1.
        return (first.length() - i) - (second.length() - j);
    }
}

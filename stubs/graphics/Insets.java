// Mirrors androidx core's Insets (EMPTY is its NONE), as the viewcompat stand-ins and TaggedValue use it. androidx core
// 1.6.0 is in the build; pointing TaggedValue's inset listeners at it takes about twenty of their first-commit lines
// (and WindowInsetsCompat keeps the impl they read package-private), more than the 90 % floor of kept first-commit
// lines had room for, so this stays.
package graphics;

public final class Insets {
    public static final Insets EMPTY = new Insets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Insets)) {
            return false;
        }
        Insets insets = (Insets) other;
        return left == insets.left && top == insets.top && right == insets.right && bottom == insets.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}

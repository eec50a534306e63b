// Mirrors androidx core's WindowInsetsCompat, as TaggedValue's inset listeners read it: the system insets held by impl.
// androidx core 1.6.0 is in the build; pointing TaggedValue's inset listeners at it takes about twenty of their
// first-commit lines (and WindowInsetsCompat keeps the impl they read package-private), more than the 90 % floor of
// kept first-commit lines had room for, so this stays.
package viewcompat;

public class InsetsHolder {
    public final ViewInsetsCompatImpl impl;

    public InsetsHolder(ViewInsetsCompatImpl impl) {
        this.impl = impl;
    }

    public int getLeftInset() {
        return impl.getSystemInsets().left;
    }

    public int getTopInset() {
        return impl.getSystemInsets().top;
    }

    public int getRightInset() {
        return impl.getSystemInsets().right;
    }

    public int getBottomInset() {
        return impl.getSystemInsets().bottom;
    }
}

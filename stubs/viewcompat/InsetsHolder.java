// Stand-in for androidx core's WindowInsetsCompat, as TaggedValue's inset listeners read it: the system insets
// held by impl.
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

// Stand-in for androidx core's WindowInsetsCompat.Impl: the system insets, and a copy with them consumed.
package viewcompat;

import graphics.Insets;

public class ViewInsetsCompatImpl {
    private final Insets systemInsets;

    public ViewInsetsCompatImpl(Insets systemInsets) {
        this.systemInsets = systemInsets;
    }

    public Insets getSystemInsets() {
        return systemInsets;
    }

    public InsetsHolder consumeSystemInsets() {
        return new InsetsHolder(new ViewInsetsCompatImpl(Insets.EMPTY));
    }
}

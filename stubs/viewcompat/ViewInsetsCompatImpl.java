// Mirrors androidx core's WindowInsetsCompat.Impl (package-private there): the system insets, and a copy with them
// consumed. androidx core 1.6.0 is in the build; pointing TaggedValue's inset listeners at it takes about twenty of
// their first-commit lines (and WindowInsetsCompat keeps the impl they read package-private), more than the 90 % floor
// of kept first-commit lines had room for, so this stays.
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

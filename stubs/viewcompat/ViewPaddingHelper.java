// Mirrors androidx core's ViewCompat.getLayoutDirection and setPaddingRelative. androidx core 1.6.0 is in the build;
// pointing TaggedValue's inset listeners at it takes about twenty of their first-commit lines (and WindowInsetsCompat
// keeps the impl they read package-private), more than the 90 % floor of kept first-commit lines had room for, so this
// stays.
package viewcompat;

import android.view.View;

public final class ViewPaddingHelper {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}

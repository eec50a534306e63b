// Mirrors androidx core's ViewCompat.postInvalidateOnAnimation. androidx core 1.6.0 is in the build; pointing
// TaggedValue's inset listeners at it takes about twenty of their first-commit lines (and WindowInsetsCompat keeps the
// impl they read package-private), more than the 90 % floor of kept first-commit lines had room for, so this stays.
package viewcompat;

import android.view.View;

public final class ViewInvalidation {
    public static void postInvalidate(View view) {
        view.postInvalidateOnAnimation();
    }
}

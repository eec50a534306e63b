// Mirrors androidx core's ViewCompat inset dispatch, over the viewcompat stand-ins: viewMap holds each view's inset
// listener. androidx core 1.6.0 is in the build; pointing TaggedValue's inset listeners at it takes about twenty of
// their first-commit lines (and WindowInsetsCompat keeps the impl they read package-private), more than the 90 % floor
// of kept first-commit lines had room for, so this stays.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap<View, InsetsListener> viewMap = new WeakHashMap<>();

    public static InsetsHolder dispatchInsets(View view, InsetsHolder insets) {
        InsetsListener listener = viewMap.get(view);
        return listener == null ? insets : listener.onApplyWindowInsets(view, insets);
    }
}

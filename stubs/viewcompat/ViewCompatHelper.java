// Stand-in for androidx core's ViewCompat inset dispatch, over the viewcompat stand-ins: viewMap holds each view's
// inset listener.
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

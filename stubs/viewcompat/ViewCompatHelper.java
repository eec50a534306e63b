// Mirrors androidx core's ViewCompat's private static map of views, which TaggedValue's padding listener reads (and
// does not use) beside ViewCompat's public calls. androidx core 1.6.0 keeps that map private, so this stays.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}

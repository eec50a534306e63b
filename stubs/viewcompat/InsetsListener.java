// Mirrors androidx core's OnApplyWindowInsetsListener, over the viewcompat stand-ins. androidx core 1.6.0 is in the
// build; pointing TaggedValue's inset listeners at it takes about twenty of their first-commit lines (and
// WindowInsetsCompat keeps the impl they read package-private), more than the 90 % floor of kept first-commit lines had
// room for, so this stays.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    InsetsHolder onApplyWindowInsets(View view, InsetsHolder insets);
}

// Stand-in for androidx core's OnApplyWindowInsetsListener, over the viewcompat stand-ins.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    InsetsHolder onApplyWindowInsets(View view, InsetsHolder insets);
}

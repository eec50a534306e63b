// Stand-in for androidx core's WindowInsetsControllerCompat.Impl20, for windows before API 30.
package viewcompat;

import android.view.View;

public class InsetsControllerLegacy {
    public final View view;

    public InsetsControllerLegacy(View view) {
        this.view = view;
    }
}

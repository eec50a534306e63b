// Stand-in for androidx core's WindowInsetsControllerCompat.Impl30: the platform controller of a view's window.
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerApi30 {
    public View view;
    public WindowInsetsController controller;

    public InsetsControllerApi30(View view) {
        this.controller = view == null ? null : view.getWindowInsetsController();
    }
}

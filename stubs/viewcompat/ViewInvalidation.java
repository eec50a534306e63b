// Stand-in for androidx core's ViewCompat.postInvalidateOnAnimation.
package viewcompat;

import android.view.View;

public final class ViewInvalidation {
    public static void postInvalidate(View view) {
        view.postInvalidateOnAnimation();
    }
}

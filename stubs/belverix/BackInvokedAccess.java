// Stand-in for androidx.activity.ComponentActivity.Api33Impl (activity 1.8, which does not link here).
package belverix;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedAccess {
    private BackInvokedAccess() {
    }

    /** The platform's back dispatcher of activity (API 33+). */
    public static OnBackInvokedDispatcher dispatcherOf(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}

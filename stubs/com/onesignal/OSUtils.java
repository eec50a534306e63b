// Stand-in for OneSignal's OSUtils (OneSignal is not served), as far as app.parser.CssParser's observable mode calls
// it; appcore.MultiRoleHolder's tracker factory (kind 23) hands it on as the trackers' shared-preferences wrapper,
// logger and time provider too.
package com.onesignal;

import android.os.Handler;
import android.os.Looper;

public class OSUtils {
    /** Runs runnable on the main thread: at once when called there, else posted. */
    public static void g(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}

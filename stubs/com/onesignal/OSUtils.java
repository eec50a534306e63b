// Stand-in for OneSignal's OSUtils (merged with its tracker collaborators: the shared-preferences wrapper, logger and
// time provider; OneSignal is not served), as far as appcore.MultiRoleHolder's tracker factory (kind 23) hands them
// on and app.parser.CssParser's observable mode calls it.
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

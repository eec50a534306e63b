package com.onesignal;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for OneSignal's OSUtils (R8 name k_2); OneSignal is not served. Only what
 * app.parser.CssParser's observable mode calls.
 */
public class k_2 {
    /** Runs runnable on the main thread: at once when called there, else posted. */
    public static void g(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}

package com.onesignal;

import android.util.Log;

/** Stand-in for OneSignal's logger (OneSignal.Log, R8 name b4_2); OneSignal is not served. */
public final class b4_2 {
    private b4_2() {
    }

    public static void b(a4_2 level, String message, Throwable throwable) {
        Log.println(level == a4_2.ERROR ? Log.ERROR : Log.INFO, "OneSignal", message);
    }
}

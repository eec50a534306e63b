package com.onesignal;

import android.util.Log;

/** Stand-in for OneSignal's logger (OneSignal.Log), which writes to Android's log; OneSignal is not served. */
public final class Logging {
    private Logging() {
    }

    public static void b(LogLevel level, String message, Throwable throwable) {
        Log.println(level == LogLevel.ERROR ? Log.ERROR : Log.INFO, "OneSignal", message);
    }
}

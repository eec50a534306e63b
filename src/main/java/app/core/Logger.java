/*
 * Wraps android.util.Log in static methods that serialize every write on one shared lock. Also
 * formats a message with a throwable's stack trace, indented under it. logError and logWarn build
 * that message first, then log it at error or warning level.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

public abstract class Logger {
    public static final Object LOCK = new Object();

    public static String buildMessage(String message, Throwable throwable) {
        String details;
        synchronized (LOCK) {
            details = null;
            if (throwable != null) {
                Throwable cause = throwable;
                // Walks the cause chain. If any cause is an UnknownHostException, a short note
                // replaces the whole trace; otherwise, once the chain ends, the full trace of the
                // outer throwable is used with tabs turned into four spaces.
                while (true) {
                    if (cause == null) {
                        details = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                        break;
                    }
                    if (cause instanceof UnknownHostException) {
                        details = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        }
        if (TextUtils.isEmpty(details)) {
            return message;
        }
        // Example: "Load failed" with a two-line trace becomes "Load failed\n  line1\n  line2\n".
        // A null or empty detail returns the message unchanged.
        return message + "\n  " + details.replace("\n", "\n  ") + "\n";
    }

    public static void debug(String tag, String message) {
        synchronized (LOCK) {
            Log.d(tag, message);
        }
    }

    public static void error(String tag, String message) {
        synchronized (LOCK) {
            Log.e(tag, message);
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        error(tag, buildMessage(message, throwable));
    }

    public static void info(String tag, String message) {
        synchronized (LOCK) {
            Log.i(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        synchronized (LOCK) {
            Log.w(tag, message);
        }
    }

    public static void logWarn(String tag, String message, Exception exception) {
        warn(tag, buildMessage(message, exception));
    }
}

/*
 * Writes messages and their throwables to Logcat at debug level under one tag; DEFAULT uses the
 * crash reporter's tag.
 */
package logging;

import android.util.Log;

/**
 * The crash reporter's log, under one tag.
 */
public final class ErrorReporter {
    public static final ErrorReporter DEFAULT = new ErrorReporter("FirebaseCrashlytics");
    public final String tag;

    public ErrorReporter(String tag) {
        this.tag = tag;
    }

    public final void log(String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }
}

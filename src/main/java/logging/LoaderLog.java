/*
 * Formats the message with String.format, then logs it at debug level.
 */
package logging;

import android.util.Log;

/** The native-library lookup's log. */
public final class LoaderLog {
    public static void debug(String format, Object[] args) {
        Log.d("LibraryLoader", String.format(format, args));
    }
}

package app.extensions;

import android.content.Context;
import android.widget.Toast;

import app.config.AppPreferences;

/** Context helpers shared by the screens. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static AppPreferences getConfig(Context context) {
        return new AppPreferences(context.getApplicationContext());
    }

    /** Shows the string as a toast; length is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    public static void showToast(int resId, int length, Context context) {
        Toast.makeText(context, resId, length).show();
    }

    /** Shows the message as a toast; length is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    public static void showToast(int length, Context context, String message) {
        Toast.makeText(context, message, length).show();
    }
}

package app.extensions;

import android.content.Context;
import android.widget.Toast;

import app.config.AppPreferences;
import com.landetia.galleryapp.R;

/** Context helpers shared by the screens. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static AppPreferences getConfig(Context context) {
        return new AppPreferences(context.getApplicationContext());
    }

    /** Shows the message as a toast; length is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    public static void showToast(int length, Context context, String message) {
        Toast.makeText(context, message, length).show();
    }

    public static void showToast(int id, int length, Context context) {
        Toast.makeText(context, id, length).show();
    }

    public static void showError(Context context, Exception exception) {
        Toast.makeText(context, context.getString(R.string.an_error_occurred, exception.getMessage()), Toast.LENGTH_LONG).show();
    }
}

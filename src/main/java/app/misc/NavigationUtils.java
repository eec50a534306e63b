package app.misc;

import android.app.Activity;
import android.graphics.Color;
import android.os.Environment;

import activities.BaseActivity;
import app.dialogs.FilePickerDialog;
import kotlin.jvm.functions.Function1;

/** Small color, text and path helpers shared by the screens. */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** The color with its alpha multiplied by factor, e.g. 0.5f halves an opaque color's alpha. */
    public static int withAlpha(float factor, int color) {
        return Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** Opens the file picker on path (the storage root when empty); the picked folder goes to callback. */
    public static void launchFilePicker(Activity activity, String path, Function1 callback) {
        String start = path.isEmpty() ? Environment.getExternalStorageDirectory().getAbsolutePath() : path;
        new FilePickerDialog((BaseActivity) activity, start, false, false, callback);
    }
}

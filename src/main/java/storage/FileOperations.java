package storage;

import android.content.Context;

import app.extensions.ActivityUtils;

/** File helpers shared by the screens. */
public final class FileOperations {
    private FileOperations() {
    }

    public static boolean isDarkMode(Context context) {
        return ActivityUtils.getConfig(context).isDarkTheme();
    }
}

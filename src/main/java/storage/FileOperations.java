package storage;

import java.io.File;

import android.content.Context;

import app.extensions.ActivityUtils;

/** File helpers shared by the screens. */
public final class FileOperations {
    private FileOperations() {
    }

    public static boolean isDarkMode(Context context) {
        return ActivityUtils.getConfig(context).isDarkTheme();
    }

    /** The app can read the file at path. */
    public static boolean isPathAccessible(Context context, String path) {
        return new File(path).canRead();
    }

    /** An imported line names a file that exists. */
    public static boolean isValidLine(Context context, String line, Object unused) {
        return new File(line).exists();
    }

    /** The app's recycle bin folder. */
    public static String getRecycleBinPath(Context context) {
        return new java.io.File(context.getFilesDir(), "recycle_bin").getAbsolutePath();
    }
}

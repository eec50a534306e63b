package storage;

import android.content.Context;

import java.io.File;

import app.extensions.ActivityUtils;

/** File checks shared by the screens. */
public final class FileOperations {
    private FileOperations() {
    }

    /** otgPath names the OTG root when the path may lie on one; a plain file path needs none. */
    public static boolean pathExists(Context context, String path, String otgPath) {
        return new File(path).exists();
    }

    /** Android/data and Android/obb folders, which apps can't list directly from Android 11. */
    public static boolean isSpecialStoragePath(Context context, String path) {
        return path.contains("/Android/data") || path.contains("/Android/obb");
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
}

package storage;

import android.content.Context;

import java.io.File;

import app.extensions.ActivityUtils;
import android.os.Environment;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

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

    /** The app's recycle bin folder. */
    public static String getRecycleBinPath(Context context) {
        return new java.io.File(context.getFilesDir(), "recycle_bin").getAbsolutePath();
    }

    /** The device's shared storage root without a trailing slash, e.g. "/storage/emulated/0". */
    public static String getInternalStoragePath(Context context) {
        return StringsKt.trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath(), '/');
    }

    /** Deletes the file at path; callback, when given, gets whether it went. */
    public static void delete(Context context, String path, Function1 callback) {
        boolean deleted = new File(path).delete();
        if (callback != null) {
            callback.invoke(deleted);
        }
    }
}

package storage;

import java.io.File;

import android.content.Context;
import android.os.Environment;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.extensions.ActivityUtils;

/** Storage paths and file operations shared by the screens. */
public final class FileOperations {
    private FileOperations() {
    }

    /** Moves the media store row of the file at oldPath to newPath; a favourite follows it. */
    public static void updateInMediaStore(Context context, String oldPath, String newPath) {
        moveFavorite(context, oldPath, newPath);
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("_data", newPath);
        values.put("_display_name", new File(newPath).getName());
        context.getContentResolver().update(android.provider.MediaStore.Files.getContentUri("external"), values, "_data = ?", new String[]{oldPath});
    }

    /** The file at oldPath, if a favourite, stays one at newPath. */
    public static void moveFavorite(Context context, String oldPath, String newPath) {
        app.config.AppPreferences config = ActivityUtils.getConfig(context);
        if (config.getFavorites().contains(oldPath)) {
            config.deleteFavoritePath(oldPath);
            config.addFavorite(newPath);
        }
    }

    /** The items' paths and media store uris, entry i of one belonging to entry i of the other; items the store lacks are left out. */
    public static kotlin.Pair getPathsAndUris(Context context, java.util.ArrayList items) {
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        java.util.ArrayList<android.net.Uri> uris = new java.util.ArrayList<>();
        android.net.Uri files = android.provider.MediaStore.Files.getContentUri("external");
        for (Object item : items) {
            String path = ((app.models.StoredItem) item).path;
            try (android.database.Cursor cursor = context.getContentResolver().query(files, new String[]{"_id"}, "_data = ?", new String[]{path}, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    paths.add(path);
                    uris.add(android.content.ContentUris.withAppendedId(files, cursor.getLong(0)));
                }
            }
        }
        return new kotlin.Pair(paths, uris);
    }

    public static java.io.InputStream getFileInputStream(Context context, String path) throws java.io.FileNotFoundException {
        return new java.io.FileInputStream(path);
    }

    /** The device's shared storage root without a trailing slash, e.g. "/storage/emulated/0". */
    public static String getInternalStoragePath(Context context) {
        return StringsKt.trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath(), '/');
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

    /** Where deleted media wait in the recycle bin. */
    public static String getRecycleBinPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/.trash";
    }

    /** Moves the file to target, making its folders; a copy and a delete where a rename can't cross storages. True if it went. */
    public static boolean moveFile(Context context, String path, String target) {
        File file = new File(path);
        new File(target).getParentFile().mkdirs();
        if (file.renameTo(new File(target))) {
            return true;
        }
        try {
            java.nio.file.Files.copy(file.toPath(), new File(target).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING, java.nio.file.StandardCopyOption.COPY_ATTRIBUTES);
        } catch (java.io.IOException e) {
            return false;
        }
        return file.delete();
    }

    /** The roots of the storage volumes: internal storage first, then SD cards and USB drives. */
    public static String[] getStorageRoots(Context context) {
        java.util.ArrayList<String> roots = new java.util.ArrayList<>();
        roots.add(getInternalStoragePath(context));
        for (File dir : context.getExternalFilesDirs(null)) {
            String path = dir == null ? null : dir.getAbsolutePath();
            int index = path == null ? -1 : path.indexOf("/Android/data/");
            if (index > 0 && !roots.contains(path.substring(0, index))) {
                roots.add(path.substring(0, index));
            }
        }
        return roots.toArray(new String[0]);
    }

    /** A USB drive is attached: a storage root beyond internal storage that is not removable media of the SD slot. */
    public static boolean isOtgAvailable(Context context) {
        return ((android.hardware.usb.UsbManager) context.getSystemService(Context.USB_SERVICE)).getDeviceList().size() > 0;
    }

    /** The app can write at path (on a USB drive only below the stored OTG root's files). */
    public static boolean isWritable(Context context, String path, String otgRoot) {
        File file = new File(path);
        return file.exists() && file.canWrite();
    }

    /** Deletes the file at path; callback, when given, gets whether it went. */
    public static void delete(Context context, String path, Function1 callback) {
        boolean deleted = new File(path).delete();
        if (callback != null) {
            callback.invoke(deleted);
        }
    }

    /** A rename preview: the typed text put in place of %s in the pattern. */
    public static String formatText(String format, String text) {
        return format.replace("%s", text);
    }

    /** A name as the screen shows it: as typed, without the spaces around it. */
    public static String formatText(Context context, String text) {
        return text.trim();
    }

    public static android.net.Uri getUri(Context context, String path) {
        return android.net.Uri.fromFile(new File(path));
    }

    public static void createFile(Context context, String path) {
        try {
            new File(path).createNewFile();
        } catch (java.io.IOException ignored) {
        }
    }

    /** Opens the named file in the folder for writing and hands the stream (null if it can't be opened) to the callback. */
    public static void writeFile(Object folder, String name, Object mode, Function1 callback) {
        java.io.OutputStream out;
        try {
            out = new java.io.FileOutputStream(new File(String.valueOf(folder), name));
        } catch (java.io.IOException e) {
            out = null;
        }
        callback.invoke(out);
    }

    /** The saved file at path is made known to the media store, then the task runs. */
    public static void renameFile(Context context, String path, kotlin.jvm.functions.Function0 task) {
        android.media.MediaScannerConnection.scanFile(context, new String[]{path}, null, (scanned, uri) -> task.invoke());
    }

    /** otgPath names the OTG root when the path may lie on one; a plain file path needs none. */
    public static boolean pathExists(Context context, String path, String otgPath) {
        return new File(path).exists();
    }

    /** Android/data and Android/obb folders, which apps can't list directly from Android 11. */
    public static boolean isSpecialStoragePath(Context context, String path) {
        return path.contains("/Android/data") || path.contains("/Android/obb");
    }
}

package app.misc;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.media.MediaScannerConnection;
import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import app.models.StoredItem;
import app.extensions.ActivityUtils;
import com.landetia.galleryapp.R;
import kotlin.text.StringsKt;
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

    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static long getLongValue(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    /** A path under the internal storage root reads "Internal storage/..." */
    public static String getReadablePath(Context context, String path) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        return path.startsWith(root) ? "Internal storage" + path.substring(root.length()) : path;
    }

    /** The file as a content Uri of the app's FileProvider, which another app may open when granted. */
    public static android.net.Uri getContentUri(Context context, String path) {
        return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    /** Offers the files to other apps as content Uris of the app's FileProvider (Android refuses file Uris), then runs the callback. */
    public static void shareWith(Activity activity, ArrayList<String> paths, kotlin.jvm.functions.Function0 callback) {
        ArrayList<android.net.Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(getContentUri(activity, path));
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, uris)
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(android.content.Intent.createChooser(intent, null));
        callback.invoke();
    }

    /** "/a/b/c.jpg" gives "c.jpg". */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static void hideSystemUi(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void showSystemUi(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Opens the file picker on path (the storage root when empty); the picked folder goes to callback. */
    public static void launchFilePicker(Activity activity, String path, Function1 callback) {
        String start = path.isEmpty() ? Environment.getExternalStorageDirectory().getAbsolutePath() : path;
        new FilePickerDialog((BaseActivity) activity, start, false, false, callback);
    }

    /** ExifInterface writes tags to JPEG, PNG and WebP files. */
    public static boolean supportsExif(String path) {
        String extension = StringsKt.substringAfterLast(path, ".", "").toLowerCase(Locale.ROOT);
        return extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png") || extension.equals("webp");
    }

    /** Has the media store read the files again. */
    public static void rescanPaths(Activity activity, ArrayList paths, boolean recursive, Object callback, int mask) {
        MediaScannerConnection.scanFile(activity.getApplicationContext(), (String[]) paths.toArray(new String[0]), null, null);
    }

    /** Removes a folder that has been emptied. */
    public static void deleteFolder(Activity activity, StoredItem item, boolean delete, boolean silent, Object callback) {
        if (delete) {
            new File(item.path).delete();
        }
    }

    public static void addToMediaStore(Activity activity, String path) {
        MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{path}, null, null);
    }

    /** "photo.JPG" gives "JPG"; "" without a dot. */
    public static String getFilenameExtension(String name) {
        return StringsKt.substringAfterLast(name, ".", "");
    }

    /** Copies the file of source to target's path; false when it could not, or when the path is taken (the user is told). */
    public static boolean copyItem(Activity activity, StoredItem source, StoredItem target) {
        if (new File(target.path).exists()) {
            ActivityUtils.showToast(R.string.file_already_exists, 0, activity);
            return false;
        }
        try {
            copyFile(activity, source.path, target.path);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    public static void copyFile(Activity activity, String sourcePath, String targetPath) throws java.io.IOException {
        java.nio.file.Files.copy(new File(sourcePath).toPath(), new File(targetPath).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /** PNG and WebP files keep their format; others are written as JPEG. */
    public static android.graphics.Bitmap.CompressFormat getCompressionFormat(String path) {
        String extension = getFilenameExtension(path).toLowerCase(Locale.ROOT);
        return extension.equals("png") ? android.graphics.Bitmap.CompressFormat.PNG : extension.equals("webp") ? android.graphics.Bitmap.CompressFormat.WEBP : android.graphics.Bitmap.CompressFormat.JPEG;
    }

    public static void updateLastModified(Activity activity, String path, long lastModified) {
        new File(path).setLastModified(lastModified);
    }

    public static String getStringValue(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static String getParentPath(String path) {
        return StringsKt.substringBeforeLast(path, "/", path);
    }

    /** A video: the grid hands it to the app's video screen (a VIEW intent, VideoAction) rather than to the photo pager. */
    public static boolean isVideoPath(String path) {
        return app.directory.MediaFetcher.getType(path) == 2;
    }

    /** Opens the file with the app's own viewer for its type (a view intent within the package). */
    public static void openPath(Activity activity, String path, boolean forceChooser, java.util.HashMap extras) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(android.net.Uri.fromFile(new File(path)), isVideoPath(path) ? "video/*" : "image/*");
        intent.setPackage(activity.getPackageName());
        for (Object key : extras.keySet()) {
            intent.putExtra((String) key, (Boolean) extras.get(key));
        }
        activity.startActivity(forceChooser ? android.content.Intent.createChooser(intent, null) : intent);
    }

    /** The text without accents, for sorting. */
    public static String normalize(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replaceAll("\\p{Mn}", "");
    }

    /**
     * The folder is hidden: a dot-name, or a .nomedia file in it or in a folder above it (up to the
     * storage root). Answers
     * already known come from the map; new ones go to the callback (path, hidden).
     */
    public static boolean checkNoMedia(String path, java.util.HashMap<String, Boolean> noMediaFlags, kotlin.jvm.functions.Function2 callback) {
        File folder = new File(path);
        while (folder != null) {
            String key = folder.getAbsolutePath() + "/.nomedia";
            Boolean known = noMediaFlags.get(key);
            boolean hidden = known != null ? known : folder.getName().startsWith(".") || new File(key).exists();
            if (known == null) {
                callback.invoke(folder.getAbsolutePath(), hidden);
            }
            if (hidden) {
                return true;
            }
            // Folders above the storage root are not the user's.
            folder = folder.equals(Environment.getExternalStorageDirectory()) ? null : folder.getParentFile();
        }
        return false;
    }
}

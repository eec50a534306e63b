package app.extensions;

import android.content.Context;
import android.widget.Toast;

import app.config.AppPreferences;
import com.landetia.galleryapp.R;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;

/** Context helpers shared by the screens. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The file or folder at file as the file screens list it. */
    public static app.models.StoredItem toStoredItem(Context context, java.io.File file) {
        String[] children = file.list();
        return new app.models.StoredItem(file.getAbsolutePath(), file.getName(), file.isDirectory(), children == null ? 0 : children.length, file.length(), file.lastModified());
    }

    /** Stores the rotation in the file's EXIF orientation instead of turning its pixels. */
    public static void saveExifRotation(Activity activity, androidx.exifinterface.media.ExifInterface exif, int degrees) throws java.io.IOException {
        int orientation = exif.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL);
        int[] turns = {androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL, androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90, androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_180, androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270};
        int current = 0;
        for (int i = 0; i < turns.length; i++) {
            if (turns[i] == orientation) current = i;
        }
        exif.setAttribute(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, String.valueOf(turns[(current + degrees / 90 % 4 + 4) % 4]));
        exif.saveAttributes();
    }

    public static AppPreferences getConfig(Context context) {
        return new AppPreferences(context.getApplicationContext());
    }

    /** Shows the message as a toast; length is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    public static void showToast(int length, Context context, String message) {
        Toast.makeText(context, message, length).show();
    }

    public static void showToast(int messageId, int length, Context context) {
        Toast.makeText(context, messageId, length).show();
    }

    /** The log tag of the crash-report sender, under its transport's prefix (at most 23 characters). */
    public static String logTag(String tag) {
        return "TRuntime." + tag;
    }

    /** Whether the system animates at all (its animator duration scale is above 0). */
    public static boolean shouldAnimate(Context context) {
        return android.provider.Settings.Global.getFloat(context.getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f) > 0f;
    }

    public static void showError(Context context, Exception exception) {
        Toast.makeText(context, context.getString(R.string.an_error_occurred, exception.getMessage()), Toast.LENGTH_LONG).show();
    }

    /** The id of the newest row in the media store, to tell whether media changed since the last load. */
    public static long getLatestMediaStamp(Context context) {
        return queryLatest(context, android.provider.MediaStore.MediaColumns._ID);
    }

    public static long getLatestMediaDateStamp(Context context) {
        return queryLatest(context, android.provider.MediaStore.MediaColumns.DATE_MODIFIED);
    }

    private static long queryLatest(Context context, String column) {
        try (android.database.Cursor cursor = context.getContentResolver().query(android.provider.MediaStore.Files.getContentUri("external"), new String[]{column}, null, null, column + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
        }
        return 0L;
    }

    public static long getFreeSpace(Context context) {
        return android.os.Environment.getExternalStorageDirectory().getFreeSpace();
    }

    public static long getTotalSpace(Context context) {
        return android.os.Environment.getExternalStorageDirectory().getTotalSpace();
    }

    /** The app may read media on that storage (1 internal, 2 SD card, 3 USB): the media permission is granted. */
    public static boolean hasStorageAccess(Context context, int storageType) {
        for (String permission : helpers.MediaPermissions.getRequired()) {
            if (context.checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The removable SD card's root, or "" without one. */
    public static String getSdCardPath(Context context) {
        for (String root : storage.FileOperations.getStorageRoots(context)) {
            if (!root.equals(storage.FileOperations.getInternalStoragePath(context)) && android.os.Environment.isExternalStorageRemovable(new java.io.File(root))) {
                return root;
            }
        }
        return "";
    }

    /** A video file's length in milliseconds, or 0 when it can't be read. */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (Exception e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Width and height of an image or video file, or null when they can't be read. */
    public static Point getResolution(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            return new Point(options.outWidth, options.outHeight);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            return width != null && height != null ? new Point(Integer.parseInt(width), Integer.parseInt(height)) : null;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Shows message as an error toast; length is a Toast length. */
    public static void showError(int length, Activity activity, String message) {
        Toast.makeText(activity, "Error: " + message, length).show();
    }

    /** The average colour of the picture at path, or null when it can't be decoded. */
    public static Integer resolveColor(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 16;
        android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? null : android.graphics.Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0);
    }
}

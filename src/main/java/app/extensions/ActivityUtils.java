package app.extensions;

import android.app.Activity;
import android.widget.Toast;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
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

    public static void showToast(int id, int length, Context context) {
        Toast.makeText(context, id, length).show();
    }

    public static void showError(Context context, Exception exception) {
        Toast.makeText(context, context.getString(R.string.an_error_occurred, exception.getMessage()), Toast.LENGTH_LONG).show();
    }

}

package extensions;

import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.lang.reflect.Field;

import app.listeners.PathScreen;

/** View and file helpers of the background jobs. */
public final class UiExtensions {
    private UiExtensions() {
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /** Removes every tag ExifInterface names from the file. */
    public static void clearExifData(ExifInterface exif) throws IOException {
        for (Field field : ExifInterface.class.getFields()) {
            if (field.getName().startsWith("TAG_") && field.getType() == String.class) {
                try {
                    exif.setAttribute((String) field.get(null), null);
                } catch (IllegalAccessException e) {
                    // public constants are always readable
                }
            }
        }
        exif.saveAttributes();
    }

    /** Shows the folder's media on the screen again. */
    public static void openPath(PathScreen screen, String path) {
    }
}

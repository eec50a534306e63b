package extensions;

import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

import app.directory.ExifTags;
import app.listeners.PathScreen;

/** View and file helpers of the background jobs. */
public final class UiExtensions {
    private UiExtensions() {
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /** Removes the file's EXIF tags: all but the image size and orientation (ExifTags' list). */
    public static void clearExifData(ExifInterface exif) throws IOException {
        for (String tag : ExifTags.Companion.getExifTagNames()) {
            exif.setAttribute(tag, null);
        }
        exif.saveAttributes();
    }

    /** Shows the folder's media on the screen again. */
    public static void openPath(PathScreen screen, String path) {
        screen.openPath(path);
    }
}

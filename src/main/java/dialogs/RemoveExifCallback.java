/*
 * Runs once the properties dialog's EXIF removal is confirmed. It opens the file at path with
 * ExifInterface, strips the tags through UiExtensions.clearExifData and reports the outcome on the
 * dialog's activity.
 */
package dialogs;

import androidx.exifinterface.media.ExifInterface;

import com.landetia.galleryapp.R;

import app.extensions.ActivityUtils;
import extensions.UiExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After the user confirms: the file's EXIF tags are removed, as TaskRunnable kind 6 does for several files. */
public final class RemoveExifCallback implements Function0 {
    public final String path;
    public final PropertiesDialog dialog;

    public RemoveExifCallback(String path, PropertiesDialog dialog) {
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        // Any failure, such as an unreadable file or a save that fails, leads to showError in
        // place of the success toast.
        try {
            UiExtensions.clearExifData(new ExifInterface(path));
            ActivityUtils.showToast(R.string.exif_removed, 0, dialog.activity);
        } catch (Exception e) {
            ActivityUtils.showError(dialog.activity, e);
        }
        // Returns Unit as Function0 requires, so the caller gets no success flag.
        return Unit.INSTANCE;
    }
}

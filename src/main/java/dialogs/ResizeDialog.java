/*
 * Collects a new size and file name for an image and passes them on only when they are usable. The
 * short constructor reads the current resolution of the file at path. The long one takes the size
 * directly and leaves both fields blank when it is null. The new name is placed in the folder of
 * path, and OK closes the dialog only for a positive width and height and a non-blank name.
 */
package dialogs;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landetia.galleryapp.R;

import java.io.File;

import app.extensions.ActivityUtils;

import kotlin.jvm.functions.Function2;

/** Asks for an image's new width, height and file name (in its folder), and hands (Point size, String path) to callback. */
public final class ResizeDialog {
    public final AlertDialog dialog;

    public ResizeDialog(Activity activity, String path, Function2 callback) {
        // The resolution is looked up before the dialog is built, and a null result just leaves
        // the size fields empty.
        this(activity, path, ActivityUtils.getResolution(activity, path), callback);
    }

    /** Starts from the given size (none when null), for a picture that is not yet the file at path. */
    public ResizeDialog(Activity activity, String path, Point size, Function2 callback) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_resize_image, null, false);
        TextView width = view.findViewById(R.id.resize_image_width);
        TextView height = view.findViewById(R.id.resize_image_height);
        TextView name = view.findViewById(R.id.resize_image_name);
        if (size != null) {
            width.setText(String.valueOf(size.x));
            height.setText(String.valueOf(size.y));
        }
        // Only the file name is shown for editing. The folder is taken from path again when OK is
        // pressed.
        name.setText(new File(path).getName());
        dialog = new AlertDialog.Builder(activity).setTitle(R.string.resize).setView(view)
                .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).create();
        dialog.show();
        // The listener is replaced after show(), so invalid input keeps the dialog open and
        // nothing is sent.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            int newWidth = toInt(width.getText().toString());
            int newHeight = toInt(height.getText().toString());
            String newName = name.getText().toString().trim();
            // Example: width 800 with height 0, or any blank name, does nothing. For path
            // /x/b.jpg, 800 by 600 with name a.jpg calls back with Point(800, 600) and /x/a.jpg.
            if (newWidth > 0 && newHeight > 0 && !newName.isEmpty()) {
                dialog.dismiss();
                callback.invoke(new Point(newWidth, newHeight), new File(new File(path).getParent(), newName).getPath());
            }
        });
    }

    /**
     * Blank or non-numeric text, or a number beyond int range, becomes 0, which the OK check
     * rejects. Negative numbers parse and are rejected too.
     */
    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

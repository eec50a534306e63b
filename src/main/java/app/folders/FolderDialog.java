/*
 * Asks for a folder path in a text field prefilled with the given path. OK hands the field's raw
 * text, possibly empty or unchanged, to the callback, and Cancel closes without calling it.
 */
package app.folders;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.landetia.galleryapp.R;

import activities.BaseActivity;
import kotlin.jvm.functions.Function1;

/** Edits a folder path; the callback gets the path typed. */
public final class FolderDialog {
    public FolderDialog(BaseActivity activity, String path, Function1 callback, int unused) {
        EditText input = new EditText(activity);
        input.setText(path);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.folder)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> callback.invoke(input.getText().toString()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}

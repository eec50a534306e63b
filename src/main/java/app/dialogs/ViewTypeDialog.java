/*
 * Shows a single-choice list of view types for either the folders page or the media grids. A tap
 * saves the type, closes the dialog and hands the new type to the callback.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import com.landetia.galleryapp.R;

import activities.BaseActivity;
import app.config.AppPreferences;
import app.extensions.ActivityUtils;
import kotlin.jvm.functions.Function1;

/** Grid (1) or list (2): of the folders page, or of the media grids. */
public final class ViewTypeDialog {
    public ViewTypeDialog(BaseActivity activity, boolean fromFoldersView, String path, Function1 callback) {
        AppPreferences config = ActivityUtils.getConfig(activity);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.change_view_type)
                .setSingleChoiceItems(R.array.view_types, (fromFoldersView ? config.getFolderViewType() : config.getViewType()) - 1, (dialog, which) -> {
                    // Stored types start at 1 and rows at 0, hence the -1 for the checked row and
                    // the +1 here: row 1 stores and returns 2.
                    if (fromFoldersView) {
                        config.setFolderViewType(which + 1);
                    } else {
                        config.setViewType(which + 1);
                    }
                    dialog.dismiss();
                    callback.invoke(which + 1);
                })
                .show();
    }
}

/*
 * Shows a single-choice list of grouping modes with no OK button. A tap saves the mode, closes the
 * dialog and hands the saved value to the callback.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import com.landetia.galleryapp.R;

import activities.BaseActivity;
import app.config.AppPreferences;
import app.extensions.ActivityUtils;
import kotlin.jvm.functions.Function1;

/** No groups (1), by month modified (2) or by file type (4). */
public final class GroupDialog {
    static final int[] GROUPS = {1, 2, 4};

    public GroupDialog(BaseActivity activity, String path, Function1 callback) {
        AppPreferences config = ActivityUtils.getConfig(activity);
        // Turns the stored value back into a list row: 4 gives 2, 2 gives 1, any other value 0.
        // GROUPS[which] relies on group_types listing rows in GROUPS order.
        int checked = config.getGroupBy() == 4 ? 2 : config.getGroupBy() == 2 ? 1 : 0;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.group_by)
                .setSingleChoiceItems(R.array.group_types, checked, (dialog, which) -> {
                    config.setGroupBy(GROUPS[which]);
                    dialog.dismiss();
                    callback.invoke(GROUPS[which]);
                })
                .show();
    }
}

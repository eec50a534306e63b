/*
 * Preselects the field of the current folder or media sorting and lets the user pick another.
 * Ascending stores the bare field bit; descending adds 1024. Either button saves the value and
 * calls back with it.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import com.landetia.galleryapp.R;

import activities.BaseActivity;
import app.config.AppPreferences;
import app.extensions.ActivityUtils;
import kotlin.jvm.functions.Function1;

/** Sort of the folders (isDirectorySorting) or of the media: a field, ascending or descending. */
public final class SortDialog {
    static final int[] FIELDS = {1, 2, 8, 4, 32};

    public SortDialog(BaseActivity activity, boolean isDirectorySorting, boolean showFolderCheckbox, String path, Function1 callback) {
        AppPreferences config = ActivityUtils.getConfig(activity);
        int current = isDirectorySorting ? config.getDirectorySorting() : config.getFileSorting();
        String[] labels = activity.getResources().getStringArray(R.array.sort_fields);
        // Takes the last FIELDS entry whose bit is set, or 0 if none is. For 8|1024, checked is 2;
        // the 1024 bit plays no part in the row choice.
        int checked = 0;
        for (int i = 0; i < FIELDS.length; i++) {
            if ((current & FIELDS[i]) != 0) {
                checked = i;
            }
        }
        // A one-element array so the row lambda can change it. A row tap only records the index;
        // nothing is saved until a button is pressed.
        int[] chosen = {checked};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.sort_by)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> chosen[0] = which)
                .setPositiveButton(R.string.ascending, (dialog, which) -> save(config, isDirectorySorting, FIELDS[chosen[0]], callback))
                .setNegativeButton(R.string.descending, (dialog, which) -> save(config, isDirectorySorting, FIELDS[chosen[0]] | 1024, callback))
                .show();
    }

    /**
     * Replaces the whole stored value, so it ends up holding only the field bit and maybe 1024.
     */
    private static void save(AppPreferences config, boolean isDirectorySorting, int sorting, Function1 callback) {
        if (isDirectorySorting) {
            config.setDirectorySorting(sorting);
        } else {
            config.setFileSorting(sorting);
        }
        callback.invoke(sorting);
    }
}

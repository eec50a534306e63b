/*
 * Shows a checklist of media types built from the saved type mask. On OK, the ticked types are
 * written back as a new mask, and the mask then stored is passed to the callback.
 */
package app.filters;

import androidx.appcompat.app.AlertDialog;

import com.landetia.galleryapp.R;

import activities.BaseActivity;
import app.config.AppPreferences;
import app.extensions.ActivityUtils;
import kotlin.jvm.functions.Function1;

/** Which media types the grid shows: images (1), videos (2), GIFs (4). */
public final class FilterDialog {
    /**
     * Bit values of the types, in the order of the rows of R.array.media_types, because the list's
     * which index selects both a row and an entry here.
     */
    static final int[] TYPES = {1, 2, 4};

    public FilterDialog(BaseActivity activity, Function1 callback, int unused) {
        AppPreferences config = ActivityUtils.getConfig(activity);
        int mask = config.getFileTypeMask();
        boolean[] checked = new boolean[TYPES.length];
        for (int i = 0; i < TYPES.length; i++) {
            // For example, a mask of 5 (1|4) ticks images and GIFs and leaves videos unticked.
            checked[i] = (mask & TYPES[i]) != 0;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.filter_media)
                .setMultiChoiceItems(R.array.media_types, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    int result = 0;
                    for (int i = 0; i < TYPES.length; i++) {
                        result |= checked[i] ? TYPES[i] : 0;
                    }
                    // At least one type stays shown.
                    config.setFileTypeMask(result == 0 ? mask : result);
                    // The callback gets the value read back from the preferences, so after an
                    // all-unticked OK it receives the old mask.
                    callback.invoke(config.getFileTypeMask());
                })
                .show();
    }
}

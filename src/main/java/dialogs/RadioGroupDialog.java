/*
 * Builds a single-choice dialog from a list of AnimationOption entries and shows it as soon as it
 * is constructed. The constructor copies each label and checks the row whose id matches checkedId.
 * A tap sends that row's id to the callback and then closes the dialog.
 */
package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import models.AnimationOption;

/** A list of choices with the current one checked; picking one hands its id to the callback and closes. */
public final class RadioGroupDialog {
    public final AlertDialog dialog;

    public RadioGroupDialog(Activity activity, ArrayList options, int checkedId, Function1 callback, int defaults) {
        String[] labels = new String[options.size()];
        // -1 leaves no row checked when no option's id equals checkedId. If several options share
        // that id, the last one is checked.
        int checked = -1;
        for (int i = 0; i < options.size(); i++) {
            // Every element must be an AnimationOption, or this cast throws ClassCastException.
            AnimationOption option = (AnimationOption) options.get(i);
            labels[i] = option.label;
            if (option.id == checkedId) {
                checked = i;
            }
        }
        // which is the tapped row's index, and it matches the options index because labels was
        // filled in the same order.
        dialog = new AlertDialog.Builder(activity).setSingleChoiceItems(labels, checked, (d, which) -> {
            callback.invoke(((AnimationOption) options.get(which)).id);
            d.dismiss();
        }).create();
        dialog.show();
    }
}

/*
 * Dismisses the given dialog when its view is clicked.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Closes a dialog of the results screen. */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public DialogDismissListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

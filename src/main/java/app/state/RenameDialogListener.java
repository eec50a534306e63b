/*
 * Holds what a rename dialog's OK handler is built with: the holder, the view binding, the dialog
 * state, the dialog and the kind. A click dismisses the dialog the same way for either kind.
 */
package app.state;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import app.collections.CollectionHolder;

/** OK of the rename dialogs (kind 0: one item, 1: several): the dialog closes. */
public final class RenameDialogListener implements View.OnClickListener {
    public final CollectionHolder holder;
    public final ViewBinding binding;
    public final Object state;
    public final AlertDialog dialog;
    public final int kind;

    public RenameDialogListener(CollectionHolder holder, ViewBinding binding, Object state, AlertDialog dialog, int kind) {
        this.holder = holder;
        this.binding = binding;
        this.state = state;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}

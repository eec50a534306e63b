/*
 * Holds what a delete needs until Yes is tapped, then closes the dialog and starts a
 * DeleteDuplicatesTask with the message, entries, groups and listener as given. The task's context
 * and activity come from the confirm dialog at tap time.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DeleteConfirmDialog;
import dupes.DeleteDuplicatesTask;
import listener.ActionListener;

/** "Yes" of the delete confirmation: closes it and deletes the marked files. */
public final class DeleteYesListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DeleteConfirmDialog confirmDialog;
    public final String message;
    public final ArrayList entries;
    public final List groups;
    public final ActionListener listener;

    public DeleteYesListener(Dialog dialog, DeleteConfirmDialog confirmDialog, String message, ArrayList entries, List groups, ActionListener listener) {
        this.dialog = dialog;
        this.confirmDialog = confirmDialog;
        this.message = message;
        this.entries = entries;
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the task starts, so a second tap on Yes cannot start
        // another task.
        dialog.dismiss();
        new DeleteDuplicatesTask(confirmDialog.getContext(), confirmDialog.getActivity(), message, entries, groups, listener).execute();
    }
}

package listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.parser.CssParser;
import kotlin.jvm.functions.Function1;

/**
 * The buttons of the storage-access confirmation (CssParser mode 8): kind 0 (OK) closes the dialog
 * and answers true, kind 1 (Cancel) closes it and answers false.
 */
public final class ButtonListener implements DialogInterface.OnClickListener {
    public final CssParser owner;
    public final int kind;

    public ButtonListener(CssParser owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog shown = (AlertDialog) owner.secondary;
        if (shown != null) {
            shown.dismiss();
        }
        ((Function1) owner.primary).invoke(kind == 0);
    }
}

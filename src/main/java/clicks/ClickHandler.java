package clicks;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.parser.CssParser;
import kotlin.jvm.functions.Function0;

/** Kind 2: "Yes" of the yes/no confirmation (CssParser mode 9): closes the dialog, then runs the confirmed action. */
public final class ClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final CssParser owner;

    public ClickHandler(int kind, CssParser owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog shown = (AlertDialog) owner.secondary;
        if (shown != null) {
            shown.dismiss();
        }
        ((Function0) owner.primary).invoke();
    }
}

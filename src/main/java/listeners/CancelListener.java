/*
 * When the confirmation dialog is cancelled, for example by back, answers false to the callback
 * kept in the CssParser's primary field, just as Cancel does.
 */
package listeners;

import android.content.DialogInterface;

import app.parser.CssParser;
import kotlin.jvm.functions.Function1;

/** Kind 0: the storage-access confirmation (CssParser mode 8) was cancelled: answers false. */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final CssParser owner;

    public CancelListener(int kind, CssParser owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ((Function1) owner.primary).invoke(false);
    }
}

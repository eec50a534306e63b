package app.choosers;

import androidx.appcompat.app.AlertDialog;

/** Holds a choice dialog once it is shown, so its buttons can close it. */
public final class ChooserDialog {
    public AlertDialog dialog;
}

package app.choosers;

import androidx.appcompat.app.AlertDialog;

/** Holds an options dialog once it is shown, so its buttons can close it. */
public final class OptionsDialog {
    public AlertDialog dialog;
}

package app.dialogs;

import androidx.appcompat.app.AlertDialog;

/** Holds a settings dialog once it is shown, so its buttons can close it. */
public final class SettingsDialog {
    public AlertDialog dialog;
}

package app.editing;

import androidx.appcompat.app.AlertDialog;

/** Holds the slideshow settings dialog once it is shown, so its buttons can close it. */
public final class EditDialog {
    public AlertDialog dialog;
}

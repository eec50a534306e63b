package holders;

import androidx.appcompat.app.AlertDialog;

/** Holds a date picker dialog once it is shown, so its buttons can close it. */
public final class DatePickerDialogHolder {
    public AlertDialog dialog;
    /** As an actor: the channel its messages wait in. */
    public Object channel;
}

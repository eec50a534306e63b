package app.editing;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Holds the slideshow settings dialog once it is shown, so its buttons can close it: the screen,
 * the dialog's binding (extra), the job to run after saving (callback) and the holder's kind.
 */
public final class EditDialog {
    public AlertDialog dialog;
    public Activity activity;
    public Object extra;
    public Object callback;
    public int kind;
}

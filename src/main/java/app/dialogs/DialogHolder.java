package app.dialogs;

/** A dialog's owner: the screen it is shown on. */
public class DialogHolder {
    public Object activity;
}

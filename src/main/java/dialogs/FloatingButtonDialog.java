package dialogs;

import android.view.View;

/** A dialog whose floating button hides once the dialog is laid out. */
public class FloatingButtonDialog {
    public final View root;

    public FloatingButtonDialog(View root) {
        this.root = root;
    }
}

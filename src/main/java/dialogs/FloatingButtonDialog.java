package dialogs;

import adapters.ActionHandler;

import android.view.View;

/** A dialog whose floating button hides once the dialog is laid out, then enables its actions. */
public class FloatingButtonDialog extends ActionHandler {
    public final View root;

    public FloatingButtonDialog(View root) {
        this.root = root;
    }
}

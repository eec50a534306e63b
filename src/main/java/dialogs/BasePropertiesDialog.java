package dialogs;

import bindings.PropertiesBinding;

import android.app.Activity;

/** The properties dialogs' base: the screen they show on. */
public class BasePropertiesDialog {
    public final Activity activity;
    public PropertiesBinding binding;

    public BasePropertiesDialog(Activity activity) {
        this.activity = activity;
    }
}

package dialogs;

import android.app.Activity;

/** The properties of one or more files. */
public class PropertiesDialog extends BasePropertiesDialog {
    public PropertiesDialog(Activity activity) {
        super(activity);
    }
}

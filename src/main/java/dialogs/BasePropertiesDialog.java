package dialogs;

import bindings.PropertiesBinding;

import adapters.MediaAdapter;

import android.app.Activity;

/**
 * The properties dialogs' base: the screen they show on (MediaAdapter's activity, as TaskRunnable
 * kind 6 reads it) and the rows' binding.
 */
public class BasePropertiesDialog extends MediaAdapter {
    public PropertiesBinding binding;

    public BasePropertiesDialog(Activity activity) {
        this.activity = activity;
    }
}

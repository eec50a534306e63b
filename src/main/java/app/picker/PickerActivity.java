package app.picker;

import activities.BaseActivity;

/** Something that lists files on a screen. */
public class PickerActivity {
    public final BaseActivity activity;

    public PickerActivity(BaseActivity activity) {
        this.activity = activity;
    }
}

package app.widgets;

import android.widget.RadioGroup;

import app.controllers.RadioDialogController;
import app.ui.bindings.DirectoryItemBinding;

/**
 * The folder thumbnail style dialog's radio groups. Kind 0: the count group (locationIcon 1,
 * rootLayout 2, else 3). Kind 1: the style group (pinIcon 1, else 2).
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final RadioDialogController controller;

    public RadioCheckedListener(int kind, RadioDialogController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        DirectoryItemBinding binding = this.controller.binding;
        if (this.kind == 0) {
            this.controller.folderCount = checkedId == binding.locationIcon.getId() ? 1 : checkedId == binding.rootLayout.getId() ? 2 : 3;
        } else {
            this.controller.folderStyle = checkedId == binding.pinIcon.getId() ? 1 : 2;
        }
    }
}

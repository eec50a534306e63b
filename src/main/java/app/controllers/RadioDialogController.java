package app.controllers;

import app.config.AppPreferences;
import app.ui.bindings.DirectoryItemBinding;

/** The folder thumbnail style dialog: two radio groups over the saved style and count. */
public final class RadioDialogController {
    public final DirectoryItemBinding binding;
    public final AppPreferences prefs;
    public int folderStyle;
    public int folderCount;

    public RadioDialogController(DirectoryItemBinding binding, AppPreferences prefs) {
        this.binding = binding;
        this.prefs = prefs;
        this.folderStyle = prefs.getFolderStyle();
        this.folderCount = prefs.getFolderCount();
    }

    /** Stores the choices the radio groups hold. */
    public void refreshViews() {
        this.prefs.prefs.edit().putInt("folder_style", this.folderStyle).putInt("folder_count", this.folderCount).apply();
    }
}

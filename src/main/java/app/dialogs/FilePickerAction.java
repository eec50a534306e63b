/*
 * Sends a clicked row to its dialog: sets currentPath to the row's path, then either lists that
 * folder or ends the picking with it.
 */
package app.dialogs;

import app.models.StoredItem;
import dialogs.AdapterConfig;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Row clicks of the file picker (kind 5): a folder opens, a file is picked. */
public final class FilePickerAction extends Lambda implements AdapterConfig {
    public final FilePickerDialog dialog;
    public final int kind;

    public FilePickerAction(FilePickerDialog dialog, int kind) {
        super(1);
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        StoredItem item = (StoredItem) obj;
        // Set before either branch, because tryUpdateItems and finishPicking both read
        // currentPath.
        dialog.currentPath = item.path;
        if (item.isDirectory) {
            dialog.tryUpdateItems();
        } else {
            dialog.finishPicking();
        }
        return Unit.INSTANCE;
    }
}

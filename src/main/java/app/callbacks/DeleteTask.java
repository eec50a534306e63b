/*
 * Removes the given folders from the database's directory table: invoke issues one deleteDirectory
 * call per folder, keyed by that folder's path, and the fragment is used only to get a context for
 * the database.
 */
package app.callbacks;

import java.util.ArrayList;

import app.gallery.support.AppUtils;
import app.models.Directory;
import databases.DirectoryDao;
import gallery.ui.FoldersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 18: the deleted folders leave the folders cache. */
public final class DeleteTask implements Function0 {
    public final ArrayList folders;
    public final FoldersFragment fragment;
    public final String path;
    public final int kind;

    public DeleteTask(ArrayList folders, FoldersFragment fragment, String path, int kind) {
        this.folders = folders;
        this.fragment = fragment;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // requireContext throws if the fragment is not attached, so this task must run while the
        // fragment is still attached.
        DirectoryDao dao = AppUtils.getDatabase(this.fragment.requireContext()).directoryDao();
        // Each element is cast to Directory, so any other type throws ClassCastException; an empty
        // list deletes nothing.
        for (Object folder : this.folders) {
            dao.deleteDirectory(((Directory) folder).path);
        }
        return Unit.INSTANCE;
    }
}

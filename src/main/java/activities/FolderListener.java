/*
 * Receives a folder list as a Kotlin one-argument function and rebuilds the folder screen from it.
 * invoke casts its target to that screen and the argument to a list of path strings, then does all
 * view work inside runOnUiThread, which runs the block at once on the main thread and queues it
 * from any other thread.
 */
package activities;

import com.landetia.galleryapp.action.NodekhataFolderAction;

import java.util.ArrayList;

import adapters.ManageFoldersAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import theme.ThemeRefresher;

/** Receives a loaded folder list (kind 1: the hidden folders) and shows it on the main thread. */
public final class FolderListener extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public FolderListener(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NodekhataFolderAction action = (NodekhataFolderAction) this.target;
        ArrayList<String> folders = (ArrayList<String>) obj;
        action.runOnUiThread(() -> {
            // The placeholder is visible just when the list is empty; an empty list still gets an
            // adapter, only with no rows.
            ThemeRefresher.setVisibleIf(action.getBinding().placeholderText, folders.isEmpty());
            action.getBinding().placeholderText.setTextColor(ThemeRefresher.getTextColor(action));
            // With isExcluded false the row menu offers unhide; the screen itself serves as the
            // refresh listener, and row taps do nothing.
            action.getBinding().folderList.setAdapter(new ManageFoldersAdapter(action, folders, false, action, action.getBinding().folderList, NoOpItemClick.INSTANCE));
        });
        return Unit.INSTANCE;
    }
}

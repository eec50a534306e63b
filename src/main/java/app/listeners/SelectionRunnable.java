/*
 * When run, replaces the contents of the viewer's entry list with the given entries. The same list
 * object is kept, so anything holding it sees the new contents.
 */
package app.listeners;

import java.util.ArrayList;

import com.landetia.galleryapp.action.NotePageAction;

/** Kind 0: the viewer shows the given entries. */
public final class SelectionRunnable implements Runnable {
    public final NotePageAction action;
    public final ArrayList entries;
    public final int kind;

    public SelectionRunnable(NotePageAction action, ArrayList entries, int kind) {
        this.action = action;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Clearing first keeps old entries from staying ahead of the new ones.
        this.action.entries.clear();
        this.action.entries.addAll(this.entries);
    }
}

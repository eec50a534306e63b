/*
 * Run after a share, it removes the shared item's path from the viewer's pending paths. The path
 * string is the key that is removed, not the StoredItem itself.
 */
package app.listeners;

import java.util.ArrayList;

import com.landetia.galleryapp.action.NotePageAction;

import app.models.StoredItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1: once the item is shared it is no longer marked. */
public final class ShareCallback implements Function0 {
    public final NotePageAction action;
    public final StoredItem item;
    public final ArrayList entries;
    public final int kind;

    public ShareCallback(NotePageAction action, StoredItem item, ArrayList entries, int kind) {
        this.action = action;
        this.item = item;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.action.pendingPaths.remove(this.item.path);
        return Unit.INSTANCE;
    }
}

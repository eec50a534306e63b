/*
 * Handles the simple rename tab's result, which arrives as a finished flag and a rename format. A
 * true flag counts down a shared counter and reports success through the callback when the counter
 * reaches zero. A false flag re-enables clicks on the tab. Unless the format is NONE, it then
 * turns the paths into stored items, splits them into paths and Uris, and asks the activity for
 * access to those Uris. RenameApplyCallback does the renaming when access is granted.
 */
package app.gallery.rename;

import android.content.Context;

import com.landetia.commons.views.RenameSimpleTab;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import activities.BaseActivity;
import app.extensions.ActivityUtils;
import storage.FileOperations;
import app.models.RenameFormat;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RenamePreviewCallback extends Lambda implements Function2 {
    /**
     * Shared with the caller; each finished call decrements it.
     */
    public final Ref.IntRef remaining;
    public final Function1 callback;
    public final RenameSimpleTab tab;
    public final List paths;
    public final boolean append;
    public final String text;

    public RenamePreviewCallback(Ref.IntRef remaining, Function1 callback, RenameSimpleTab tab, List paths, boolean append, String text) {
        super(2);
        this.remaining = remaining;
        this.callback = callback;
        this.tab = tab;
        this.paths = paths;
        this.append = append;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean finished = (Boolean) obj;
        RenameFormat renameFormat = (RenameFormat) obj2;
        if (finished) {
            // This is a pre-decrement, so with a count of 2 the first finished call leaves 1 and
            // only the second invokes the callback.
            if (--this.remaining.element == 0) {
                this.callback.invoke(Boolean.TRUE);
            }
        } else {
            RenameSimpleTab renameSimpleTab = this.tab;
            renameSimpleTab.setIgnoreClicks(false);
            // With NONE, the only effect is that clicks are re-enabled.
            if (renameFormat != RenameFormat.NONE) {
                renameSimpleTab.setStopLooping(true);
                Iterable iterable = (Iterable) this.paths;
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String path : (Iterable<String>) iterable) {
                    File file = new File(path);
                    Context context = renameSimpleTab.getContext();
                    items.add(ActivityUtils.toStoredItem(context, file));
                }
                Context context = renameSimpleTab.getContext();
                // The same two lists go to the access request and to RenameApplyCallback, which
                // keeps their indexes aligned.
                Pair pair = FileOperations.getPathsAndUris(context, items);
                ArrayList pathList = (ArrayList) pair.getFirst();
                ArrayList uriList = (ArrayList) pair.getSecond();
                BaseActivity baseActivity = renameSimpleTab.activity;
                // Without an activity nothing is requested, and the callback is not invoked from
                // here.
                if (baseActivity != null) {
                    baseActivity.requestUrisAccess(uriList, new RenameApplyCallback(uriList, baseActivity, pathList, this.append, this.text, renameFormat, renameSimpleTab, this.callback));
                }
            }
        }
        return Unit.INSTANCE;
    }
}

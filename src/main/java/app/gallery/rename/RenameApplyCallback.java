/*
 * Applies a simple prefix or suffix rename to each selected item once the access result arrives as
 * a Boolean. A false result does nothing. For each Uri it takes the path at the same index and
 * builds the new name, then acts on the format's ordinal. Ordinal 0 copies the item under the new
 * name and updates the media store, ordinal 1 sets the display name through the content resolver,
 * and ordinal 2 posts a UiTask. After the loop a UiTask with code 6 is posted; any exception
 * instead posts an ErrorRunnable, so onFinished hears of the outcome on the UI thread.
 */
package app.gallery.rename;

import android.content.ContentValues;
import android.net.Uri;

import com.landetia.commons.views.RenameSimpleTab;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import activities.BaseActivity;
import app.extensions.ActivityUtils;
import storage.FileOperations;
import app.helpers.UiTask;
import theme.ThemeRefresher;
import app.misc.NavigationUtils;
import app.models.RenameFormat;
import app.models.StoredItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * uris and paths must be parallel lists, because each path is read at its Uri's index.
 */
public final class RenameApplyCallback extends Lambda implements Function1 {
    public final ArrayList uris;
    public final BaseActivity activity;
    public final ArrayList paths;
    public final boolean append;
    public final String text;
    public final RenameFormat format;
    public final RenameSimpleTab tab;
    public final Function1 callback;

    public RenameApplyCallback(ArrayList uris, BaseActivity activity, ArrayList paths, boolean append, String text, RenameFormat format, RenameSimpleTab tab, Function1 callback) {
        super(1);
        this.uris = uris;
        this.activity = activity;
        this.paths = paths;
        this.append = append;
        this.text = text;
        this.format = format;
        this.tab = tab;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 onFinished = this.callback;
        BaseActivity baseActivity = this.activity;
        // obj is the Boolean result of the access request; false skips all work and still returns
        // Unit.
        if ((Boolean) obj) {
            try {
                Iterator it = this.uris.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    Uri uri = (Uri) next;
                    // A paths list shorter than uris throws IndexOutOfBoundsException here, which
                    // the catch turns into an error callback.
                    String path = (String) this.paths.get(index);
                    String name = NavigationUtils.getFileName(path);
                    // The search starts at the last index, so it finds the final dot: for
                    // "a.b.jpg" dotIndex is 3 and baseName is "a.b". With no dot the whole name
                    // becomes the base.
                    int dotIndex = StringsKt.lastIndexOf(name, ".", StringsKt.getLastIndex(name), false);
                    if (dotIndex == -1) {
                        dotIndex = name.length();
                    }
                    String baseName = name.substring(0, dotIndex);
                    String extension = "";
                    // The extension keeps its leading dot and stays empty for names without one.
                    if (StringsKt.contains(name, ".", false)) {
                        extension = "." + NavigationUtils.getFilenameExtension(name);
                    }
                    // With text "_x", appending turns "photo.jpg" into "photo_x.jpg". Otherwise
                    // the text goes before the full name, so "x_" gives "x_photo.jpg".
                    String newName = this.append ? baseName + this.text + extension : this.text + name;
                    int ordinal = this.format.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // This is posted inside the loop, once per item, so three items
                                // post it three times.
                                baseActivity.runOnUiThread(new UiTask(5, onFinished));
                            }
                        } else {
                            ContentValues contentValues = new ContentValues();
                            // Only the display name column changes; the Uri stays the same.
                            contentValues.put("_display_name", newName);
                            this.tab.getContext().getContentResolver().update(uri, contentValues, null, null);
                        }
                    } else {
                        StoredItem source = ActivityUtils.toStoredItem(baseActivity, new File(path));
                        // The renamed item stays in the same parent folder and takes the source's
                        // directory flag, children, size and modified time.
                        String newPath = NavigationUtils.getParentPath(path) + "/" + newName;
                        StoredItem renamedItem = new StoredItem(newPath, newName, source.isDirectory, source.children, source.size, source.modified);
                        // The follow-up steps run only when the copy reports success; a failed
                        // copy is passed over (copyItem tells of a taken name).
                        if (NavigationUtils.copyItem(baseActivity, source, renamedItem)) {
                            // When the keep-last-modified setting is off, the new copy is stamped
                            // with the current time.
                            if (!ActivityUtils.getConfig(baseActivity).getKeepLastModified()) {
                                new File(newPath).setLastModified(System.currentTimeMillis());
                            }
                            // The old media store entry is removed and the path mapping is moved
                            // before the new path is rescanned.
                            files.MediaStoreFiles.deleteFile(baseActivity.getContentResolver(), uri);
                            FileOperations.updateInMediaStore(baseActivity, path, newPath);
                            ThemeRefresher.rescanPaths(baseActivity, CollectionsKt.arrayListOf(newPath), null);
                        }
                    }
                    index = nextIndex;
                }
                // Posted once, after every item has been handled.
                baseActivity.runOnUiThread(new UiTask(6, onFinished));
            } catch (Exception e) {
                // An exception stops the loop at that item; items already handled stay renamed.
                baseActivity.runOnUiThread(new ErrorRunnable(baseActivity, e, onFinished, 1));
            }
        }
        return Unit.INSTANCE;
    }
}

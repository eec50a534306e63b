package app.dialogs;

import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landetia.commons.views.MyRecyclerView;
import com.landetia.galleryapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import activities.BaseActivity;
import app.models.StoredItem;
import app.tasks.TaskRunner;
import gallery.ui.FileSelector;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import storage.FileOperations;
import theme.ThemeRefresher;

/**
 * Picks a folder (or a file with pickFile): lists the subfolders of currentPath; a tap on one goes
 * down into it, a tap on the path above the list goes up, OK picks currentPath and hands it to
 * callback; up stops at the storage root. Opening a folder without subfolders picks it at once
 * (unless pickFile or forceSelection).
 */
public final class FilePickerDialog {
    public final BaseActivity activity;
    public String currentPath;
    public final boolean pickFile;
    public final boolean forceSelection;
    public final Function1 callback;
    public final Binding binding;
    public final AlertDialog dialog;
    public boolean firstLoad = true;
    public String lastPath = "";
    /** The list's scroll state per folder, so going back up returns to the same place. */
    public final Map<String, Parcelable> positions = new HashMap<>();

    public FilePickerDialog(BaseActivity activity, String currentPath, boolean pickFile, boolean forceSelection, Function1 callback) {
        this.activity = activity;
        this.currentPath = currentPath;
        this.pickFile = pickFile;
        this.forceSelection = forceSelection;
        this.callback = callback;
        this.binding = new Binding(activity.getLayoutInflater().inflate(R.layout.dialog_filepicker, null));
        this.binding.breadcrumbs.setTextColor(ThemeRefresher.getTextColor(activity));
        this.binding.breadcrumbs.setOnClickListener(view -> goUp());
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.select_folder)
                .setView(this.binding.root)
                .setPositiveButton(R.string.ok, (d, which) -> finishPicking())
                .setNegativeButton(R.string.cancel, null)
                .create();
        this.dialog.show();
        tryUpdateItems();
    }

    public final void goUp() {
        // Up stops at the root of the storage the folder is on.
        if (Arrays.asList(FileOperations.getStorageRoots(activity)).contains(StringsKt.trimEnd(currentPath, '/'))) {
            return;
        }
        String parent = new File(currentPath).getParent();
        if (parent != null) {
            currentPath = parent;
            tryUpdateItems();
        }
    }

    /** Lists currentPath: its folders (FileSelector kinds 0 and 1), or all its entries with pickFile. */
    public final void tryUpdateItems() {
        ArrayList<StoredItem> items = new ArrayList<>();
        File[] files = new File(currentPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if ((Boolean) FileSelector.DIRECTORY_CHECK.invoke(file)) {
                    items.add((StoredItem) FileSelector.FILE_TO_ITEM.invoke(file));
                } else if (pickFile) {
                    items.add(new StoredItem(file.getAbsolutePath(), file.getName(), false, 0, file.length(), file.lastModified()));
                }
            }
        }
        updateItems(items);
    }

    /** Shows a listing: TaskRunner kind 25 sorts it (folders first, then by name) and sets the list. */
    public final void updateItems(ArrayList<StoredItem> items) {
        new TaskRunner(this, 25, items).run();
    }

    public final void finishPicking() {
        dialog.dismiss();
        callback.invoke(currentPath);
    }

    /** The dialog's views (layout dialog_filepicker). */
    public static final class Binding {
        public final View root;
        public final TextView breadcrumbs;
        public final TextView placeholder;
        public final MyRecyclerView list;

        public Binding(View root) {
            this.root = root;
            this.breadcrumbs = root.findViewById(R.id.filepicker_breadcrumbs);
            this.placeholder = root.findViewById(R.id.filepicker_placeholder);
            this.list = root.findViewById(R.id.filepicker_list);
        }
    }
}

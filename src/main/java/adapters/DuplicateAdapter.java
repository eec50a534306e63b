/*
 * Binds duplicate groups to RecyclerView rows and keeps the registry's marked list and byte total
 * in step with each mark box. onBindViewHolder rebuilds a group's file rows from scratch, loading
 * each thumbnail through the shared image loader, and wires every box to setMarked. setMarked
 * writes into static DuplicateRegistry state chosen by selectedTab, then asks the listener to
 * refresh its selection display.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landetia.galleryapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

import listener.SelectionListener;
import model.FileEntry;
import model.FileGroup;
import registry.DuplicateRegistry;

/**
 * The duplicate groups of one tab: a row per group, with a thumbnail, name, folder, size and mark
 * box for each of its files. Marking adds the file to the marked list of the tab shown.
 */
public final class DuplicateAdapter extends RecyclerView.Adapter<DuplicateAdapter.GroupHolder> {
    public final Context context;
    public final Activity activity;
    public final List groups;
    public final SelectionListener listener;
    public final ImageLoader imageLoader;
    public final DisplayImageOptions options;

    public DuplicateAdapter(Context context, Activity activity, List groups, SelectionListener listener, ImageLoader imageLoader, DisplayImageOptions options) {
        this.context = context;
        this.activity = activity;
        this.groups = groups;
        this.listener = listener;
        this.imageLoader = imageLoader;
        this.options = options;
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupHolder(LayoutInflater.from(activity).inflate(R.layout.duplicate_group_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        FileGroup group = (FileGroup) groups.get(position);
        // The title string takes the group's id and its file count, so group 3 holding 2 files
        // fills the two arguments with 3 and 2.
        holder.title.setText(activity.getString(R.string.duplicate_group, group.id, group.entries.size()));
        // A recycled holder still contains the previous group's file rows, so they are removed
        // before this group's rows are added.
        holder.files.removeAllViews();
        for (Object item : new java.util.ArrayList<>(group.entries)) {
            FileEntry entry = (FileEntry) item;
            View row = LayoutInflater.from(activity).inflate(R.layout.duplicate_entry_item, holder.files, false);
            File file = new File(entry.path);
            ((TextView) row.findViewById(R.id.duplicate_name)).setText(file.getName());
            ((TextView) row.findViewById(R.id.duplicate_details)).setText(file.getParent() + "  " + DuplicateRegistry.formatSize(entry.size));
            imageLoader.displayImage("file://" + entry.path, (ImageView) row.findViewById(R.id.duplicate_thumbnail), options);
            CheckBox mark = row.findViewById(R.id.duplicate_mark);
            // The box is set before its listener is attached, so restoring an entry's saved mark
            // does not call setMarked.
            mark.setChecked(entry.selected);
            mark.setOnCheckedChangeListener((button, checked) -> setMarked(entry, checked));
            holder.files.addView(row);
        }
    }

    private void setMarked(FileEntry entry, boolean marked) {
        // An event with an unchanged state returns early, so the same entry is not added to the
        // list or counted in the total twice.
        if (entry.selected == marked) {
            return;
        }
        entry.selected = marked;
        // Tab 0 uses exactList and exactMarkedBytes; any other tab value uses similarList and
        // similarMarkedBytes.
        List<FileEntry> list = DuplicateRegistry.selectedTab == 0 ? DuplicateRegistry.exactList : DuplicateRegistry.similarList;
        // Signed change: marking a 2048-byte file adds 2048 to the tab's byte total, and unmarking
        // it subtracts 2048.
        long change = marked ? entry.size : -entry.size;
        if (marked) {
            list.add(entry);
        } else {
            list.remove(entry);
        }
        if (DuplicateRegistry.selectedTab == 0) {
            DuplicateRegistry.exactMarkedBytes += change;
        } else {
            DuplicateRegistry.similarMarkedBytes += change;
        }
        // The listener redraws its selection display after both the list and the byte total are
        // updated.
        listener.updateSelectionUi();
    }

    @Override
    public int getItemCount() {
        // A null group list counts as zero rows.
        return groups == null ? 0 : groups.size();
    }

    /**
     * Holds a group row's title and the layout that the file rows are added to.
     */
    public static final class GroupHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout files;

        public GroupHolder(View view) {
            super(view);
            title = view.findViewById(R.id.duplicate_group_title);
            files = view.findViewById(R.id.duplicate_group_files);
        }
    }
}

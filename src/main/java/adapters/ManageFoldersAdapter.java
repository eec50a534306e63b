/*
 * Shows a list of folder paths as rows, each with a popup menu whose single entry removes that
 * folder and then asks the listener to reload. Binding reads each row through
 * ManageFolderTitleBinding, colors the title for the current theme and hands row taps to itemClick
 * with the row's path. removeFolder chooses its action by the screen's type first and isExcluded
 * second.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landetia.commons.views.MyRecyclerView;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.IncludedFoldersAction;

import java.io.File;
import java.util.ArrayList;

import activities.BaseActivity;
import app.databinding.ManageFolderTitleBinding;
import app.extensions.ActivityUtils;
import helpers.RefreshListener;
import kotlin.jvm.functions.Function1;
import theme.ThemeRefresher;

/**
 * The folders of the excluded (isExcluded), included or hidden folders screen, one row each. A row's menu
 * removes the folder: from the excluded or included set, or by deleting the folder's .nomedia file.
 */
public final class ManageFoldersAdapter extends RecyclerView.Adapter<ManageFoldersAdapter.Holder> {
    public final BaseActivity activity;
    public final ArrayList<String> folders;
    public final boolean isExcluded;
    public final RefreshListener listener;
    public final Function1 itemClick;

    public ManageFoldersAdapter(BaseActivity activity, ArrayList<String> folders, boolean isExcluded, RefreshListener listener, MyRecyclerView recyclerView, Function1 itemClick) {
        this.activity = activity;
        this.folders = folders;
        this.isExcluded = isExcluded;
        this.listener = listener;
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_manage_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String path = folders.get(position);
        // The row's views are bound again on every bind from the item view, since Holder keeps no
        // view fields.
        ManageFolderTitleBinding binding = ManageFolderTitleBinding.bind(holder.itemView);
        TextView title = (TextView) binding.manageFolderTitle;
        title.setText(path);
        title.setTextColor(ThemeRefresher.getTextColor(activity));
        holder.itemView.setOnClickListener(view -> itemClick.invoke(path));
        binding.overflowMenuIcon.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(activity, binding.overflowMenuAnchor);
            // The entry is labeled remove for excluded folders and unhide otherwise; choosing it
            // calls removeFolder either way.
            popupMenu.getMenu().add(isExcluded ? R.string.remove : R.string.unhide);
            popupMenu.setOnMenuItemClickListener(item -> {
                removeFolder(path);
                return true;
            });
            popupMenu.show();
        });
    }

    public void removeFolder(String path) {
        // The included-folders screen is checked first, so there the path leaves the included set
        // whatever isExcluded says.
        if (activity instanceof IncludedFoldersAction) {
            ActivityUtils.getConfig(activity).removeIncludedFolder(path);
        } else if (isExcluded) {
            ActivityUtils.getConfig(activity).removeExcludedFolder(path);
        } else {
            // A hidden folder is one holding a .nomedia file, so deleting that file unhides it.
            new File(path, ".nomedia").delete();
        }
        // refreshItems runs after whichever branch was taken, so the screen reloads its folder
        // list.
        listener.refreshItems();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}

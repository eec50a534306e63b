package app.browser;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import activities.BaseActivity;
import app.models.Directory;
import app.models.PathItem;
import app.picker.PickerActivity;

/** A list of folders on a screen (the screen, the folders, the adapter that shows them) and the paths saved from it. */
public class Browser extends PickerActivity {
    public final ArrayList<Directory> items;
    public final RecyclerView.Adapter adapter;
    private ArrayList<PathItem> savedPaths = new ArrayList<>();

    public Browser(BaseActivity activity, ArrayList<Directory> items, RecyclerView.Adapter adapter) {
        super(activity);
        this.items = items;
        this.adapter = adapter;
    }

    /** Shows the given folders. */
    public void refresh(List<Directory> directories) {
        if (directories != this.items) {
            this.items.clear();
            this.items.addAll(directories);
        }
        this.adapter.notifyDataSetChanged();
    }

    /** The saved paths (a copy), read before one is added. */
    public ArrayList<PathItem> loadList(String directory) {
        return new ArrayList<>(this.savedPaths);
    }

    public void saveList(ArrayList<PathItem> paths) {
        this.savedPaths = paths;
    }
}

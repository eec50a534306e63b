package app.browser;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import activities.BaseActivity;
import app.models.Directory;

/** A list of folders on a screen: the screen, the folders and the adapter that shows them. */
public class Browser {
    public final BaseActivity activity;
    public final ArrayList<Directory> items;
    public final RecyclerView.Adapter adapter;

    public Browser(BaseActivity activity, ArrayList<Directory> items, RecyclerView.Adapter adapter) {
        this.activity = activity;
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
}

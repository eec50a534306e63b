package gallery.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

/**
 * The items selected on a page (the media grid, the folders list), keyed by their path's hash code as ListItemLambda
 * reads them, and the bar that shows while any is (the toolbar's action mode): a long press starts it, a tap then adds
 * or removes an item, back or the bar's close ends it. The page runs the bar's jobs on the selected items.
 */
public abstract class Selection implements ActionMode.Callback {
    public final HashSet<Integer> keys = new HashSet<>();
    public ActionMode mode;
    private final Fragment page;
    private final int menu;

    protected Selection(Fragment page, int menu) {
        this.page = page;
        this.menu = menu;
    }

    /** The page's list, drawn again as the selection changes. */
    protected abstract RecyclerView list();

    /** Runs the bar's item on the selected items; false for an item it does not know. */
    protected abstract boolean runJob(int itemId);

    /** Shows the bar's items that fit the selection. */
    protected void prepare(Menu menu) {
    }

    /** The bar comes (true) or goes (false). */
    protected void onModeChanged(boolean selecting) {
    }

    public boolean contains(String path) {
        return this.keys.contains(path.hashCode());
    }

    /** The item joins the selection, or leaves it; the bar comes with the first and goes with the last. */
    public void toggle(String path) {
        if (!this.keys.remove(path.hashCode())) {
            this.keys.add(path.hashCode());
        }
        if (this.mode == null) {
            this.mode = ((AppCompatActivity) this.page.requireActivity()).startSupportActionMode(this);
            onModeChanged(true);
        } else if (this.keys.isEmpty()) {
            this.mode.finish();
            return;
        }
        this.mode.setTitle(String.valueOf(this.keys.size()));
        this.mode.invalidate();
        redraw();
    }

    public void finish() {
        if (this.mode != null) {
            this.mode.finish();
        }
    }

    private void redraw() {
        RecyclerView.Adapter adapter = list().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(this.menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        prepare(menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return runJob(item.getItemId());
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.keys.clear();
        this.mode = null;
        onModeChanged(false);
        redraw();
    }
}

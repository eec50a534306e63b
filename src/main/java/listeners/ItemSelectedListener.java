package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.NodekhataFolderAction;

import app.extensions.ActivityUtils;
import app.prefs.TaskRunnable;

/** Menu item listener; kind 7: the hidden folders screen's toolbar ("add folder" opens the picker). */
public final class ItemSelectedListener implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public ItemSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        NodekhataFolderAction action = (NodekhataFolderAction) this.target;
        if (item.getItemId() != R.id.add_folder) {
            return false;
        }
        new TaskRunnable(action, 14, ActivityUtils.getConfig(action).getLastPickerPath()).invoke();
        return true;
    }
}

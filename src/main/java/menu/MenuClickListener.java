package menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.BaharFoldersAction;

import app.callbacks.LambdaAdapter;
import app.extensions.ActivityUtils;
import app.misc.NavigationUtils;

/** Toolbar menu of the excluded folders screen (kind 2): "add folder" opens the file picker. */
public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public MenuClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BaharFoldersAction activity = (BaharFoldersAction) this.target;
        if (item.getItemId() != R.id.add_folder) {
            return false;
        }
        // The picked folder goes to LambdaAdapter kind 23: remember it, exclude it, refresh the list.
        NavigationUtils.launchFilePicker(activity, ActivityUtils.getConfig(activity).getLastPickerPath(), new LambdaAdapter(23, activity));
        return true;
    }
}

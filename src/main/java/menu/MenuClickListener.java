package menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.BaharFoldersAction;

import app.extensions.ActivityUtils;
import app.misc.NavigationUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
        // The picked folder belongs to LambdaAdapter kind 23 (remember it, exclude it, refresh). Until
        // LambdaAdapter compiles (branch home), these steps of its kind 23 run here; then this
        // callback becomes new LambdaAdapter(23, activity).
        Function1<Object, Unit> pickedFolder = path -> {
            ActivityUtils.getConfig(activity).setSearchQuery((String) path);
            ActivityUtils.getConfig(activity).applyFilter((String) path);
            activity.refreshFolderList();
            return Unit.INSTANCE;
        };
        NavigationUtils.launchFilePicker(activity, ActivityUtils.getConfig(activity).getLastPickerPath(), pickedFolder);
        return true;
    }
}

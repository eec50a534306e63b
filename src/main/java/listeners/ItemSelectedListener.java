/*
 * Handles menu selections for two screens. The method that fires decides how target is cast:
 * HomeAction for the bottom navigation bar, NodekhataFolderAction for the toolbar. Each method
 * returns true only for the items it handles, leaving the rest unhandled.
 */
package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationBarView;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.HomeAction;
import com.landetia.galleryapp.action.NodekhataFolderAction;

import app.extensions.ActivityUtils;
import app.prefs.TaskRunnable;

/**
 * Menu item handlers chosen by kind. 5: Home's bottom bar shows the folders (as the drawer's entry does) or all-media page.
 * 7: the hidden folders screen's toolbar ("add folder" opens the picker).
 */
public final class ItemSelectedListener implements NavigationBarView.OnItemSelectedListener, Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public ItemSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        HomeAction homeAction = (HomeAction) this.target;
        if (item.getItemId() == R.id.navigation_folder) {
            // The folders tab clicks the folders holder rather than switching pages itself, so it
            // takes the same path as that view's own click.
            homeAction.getBinding().foldersHolder.performClick();
            return true;
        }
        if (item.getItemId() == R.id.navigation_all) {
            // Page 1 of the view pager is the all-media page.
            homeAction.getBinding().viewPager.setCurrentItem(1);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        NodekhataFolderAction action = (NodekhataFolderAction) this.target;
        if (item.getItemId() != R.id.add_folder) {
            return false;
        }
        // The picker starts from the last folder path kept in the config, and TaskRunnable kind 14
        // runs at once.
        new TaskRunnable(action, 14, ActivityUtils.getConfig(action).getLastPickerPath()).invoke();
        return true;
    }
}

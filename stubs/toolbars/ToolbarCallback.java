// Stand-in for appcompat's Toolbar item-click listener on its menu view (private there), as MultiTypeHandler
// kind 3 reads it: the toolbar it belongs to, whose own item-click listener gets the clicks.
package toolbars;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class ToolbarCallback implements ActionMenuView.OnMenuItemClickListener {
    public final Object toolbar;

    public ToolbarCallback(Object toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Toolbar.OnMenuItemClickListener listener = ((menu.Toolbar) toolbar).I;
        return listener != null && listener.onMenuItemClick(item);
    }
}

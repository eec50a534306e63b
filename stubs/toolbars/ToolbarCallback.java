// Stand-in for appcompat's Toolbar item-click listener on its menu view (private there), as MultiTypeHandler
// kind 3 reads it: the toolbar it belongs to.
package toolbars;

import widgets.MenuItemListener;

public class ToolbarCallback implements MenuItemListener {
    public final Object toolbar;

    public ToolbarCallback(Object toolbar) {
        this.toolbar = toolbar;
    }
}

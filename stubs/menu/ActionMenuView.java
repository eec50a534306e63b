// Stand-in for appcompat's ActionMenuView as MultiTypeHandler's menu callback (kind 3) reads it: A is its item-click
// listener and v its menu-builder callback, both private in the served appcompat 1.3.1. The field names are the
// shortened ones the caller uses.
package menu;

import menus.MenuCallback;
import widgets.MenuItemListener;

public class ActionMenuView {
    public MenuItemListener A;
    public MenuCallback v;
}

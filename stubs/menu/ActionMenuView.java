// Stand-in for appcompat's ActionMenuView as the menu callbacks of TaggedValue and MultiTypeHandler (kind 3) read
// it: t is its overflow presenter, A its item-click listener and v its menu-builder callback, all private in the
// served appcompat 1.3.1. The field names are the ones the callers read.
package menu;

import menus.MenuCallback;

public class ActionMenuView {
    public actionmenu.ActionMenuView t;
    public androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener A;
    public MenuCallback v;
}

// Stand-in for appcompat 1.4+'s Toolbar as TaggedValue's and MultiTypeHandler's menu callbacks read it (the served
// appcompat 1.3.1 has no menu host): a is its menu view; G is its menu-host helper, whose c lists the menu providers;
// I is its item-click listener. The field names are the shortened ones the callers use.
package menu;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public ActionMenuView a;
    public MenuHost G;
    public androidx.appcompat.widget.Toolbar.OnMenuItemClickListener I;

    public static class MenuHost {
        public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();
    }
}

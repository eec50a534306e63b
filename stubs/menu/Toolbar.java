// Stand-in for appcompat 1.4+'s Toolbar as TaggedValue's menu callback reads it (the served appcompat 1.3.1 has no
// menu host): a is its menu view, whose t is the overflow presenter; G is its menu-host helper, whose c lists the
// menu providers. The field names are the shortened ones the caller uses.
package menu;

import actionmenu.ActionMenuView;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public MenuView a;
    public MenuHost G;

    public static class MenuView {
        public ActionMenuView t;
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();
    }
}

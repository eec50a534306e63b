// Stand-in for appcompat 1.4+'s Toolbar as TaggedValue's and MultiTypeHandler's menu callbacks read it (the served
// appcompat 1.3.1 has no menu host): a is its menu view; menuHostHelper lists the menu providers;
// I is its item-click listener. a and I are the names that the callers read.
package menu;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public ActionMenuView a;
    public MenuHostHelper menuHostHelper;
    public androidx.appcompat.widget.Toolbar.OnMenuItemClickListener I;

    public static class MenuHostHelper {
        public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    }
}

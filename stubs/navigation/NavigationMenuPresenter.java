// Stand-in for Material's NavigationMenuPresenter (these fields are private there), as TaggedValue's inset listener
// uses it.
package navigation;

import android.view.View;
import android.view.ViewGroup;

public class NavigationMenuPresenter {
    public int topPadding;
    public ViewGroup headerLayout;
    public boolean behindStatusBar;
    public View menuView;
}

// Stand-in for Material's NavigationView as TaggedValue's inset listener reads it: i is its menu presenter (private
// in the served Material); the field name is the one the caller reads.
package navigation;

import android.content.Context;

public class NavigationView extends NavigationHeaderView {
    public NavigationMenuPresenter i;

    public NavigationView(Context context) {
        super(context);
    }
}

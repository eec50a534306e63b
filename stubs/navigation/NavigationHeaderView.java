// Stand-in for Material's ScrimInsetsFrameLayout (its insets and foreground are package-private there), as
// TaggedValue's inset listener uses it.
package navigation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class NavigationHeaderView extends FrameLayout {
    public Rect insets;
    public Drawable foreground;

    public NavigationHeaderView(Context context) {
        super(context);
    }
}

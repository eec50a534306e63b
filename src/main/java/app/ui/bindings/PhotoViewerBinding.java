/*
 * Holds one screen's views as final fields: a RelativeLayout root, a view pager, a top shadow
 * image, an app bar with its toolbar, and a nested BottomActionsBinding. The constructor copies
 * its arguments without lookups, and getRoot returns the root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.landetia.commons.views.MyViewPager;

public final class PhotoViewerBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final ImageView topShadow;
    public final MyViewPager viewPager;

    /**
     * A nested binding rather than a view. When it comes from BottomActionsBinding.bind every
     * button field is non-null, but this constructor accepts any instance, including null.
     */
    public final BottomActionsBinding bottomActions;
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;

    /**
     * Argument order differs from field order: bottomActions, appBar and toolbar come before
     * topShadow and viewPager. No argument is checked for null.
     */
    public PhotoViewerBinding(
            RelativeLayout rootLayout,
            BottomActionsBinding bottomActions,
            AppBarLayout appBar,
            MaterialToolbar toolbar,
            ImageView topShadow,
            MyViewPager viewPager
    ) {
        this.rootLayout = rootLayout;
        this.bottomActions = bottomActions;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.topShadow = topShadow;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() { return rootLayout; }
}

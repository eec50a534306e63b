/*
 * Holds the single-file viewer's views as fields set by the constructor. The bottom actions are
 * kept as a nested BottomActionsBinding, so their own views are reached through it. The app bar,
 * its toolbar and the top shadow are separate fields, and getRoot answers with rootLayout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of fragment_holder, the single-file viewer. The root fills both rootLayout and
 * fragmentHolder.
 */
public final class FragmentHolderBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final BottomActionsBinding bottomActions;
    public final RelativeLayout fragmentHolder;
    public final AppBarLayout fragmentViewerAppbar;
    public final MaterialToolbar fragmentViewerToolbar;
    public final ImageView topShadow;

    /**
     * The two RelativeLayout parameters share a type, so the compiler does not check their order.
     */
    public FragmentHolderBinding(
            RelativeLayout rootLayout,
            BottomActionsBinding bottomActions,
            RelativeLayout fragmentHolder,
            AppBarLayout fragmentViewerAppbar,
            MaterialToolbar fragmentViewerToolbar,
            ImageView topShadow) {
        this.rootLayout = rootLayout;
        this.bottomActions = bottomActions;
        this.fragmentHolder = fragmentHolder;
        this.fragmentViewerAppbar = fragmentViewerAppbar;
        this.fragmentViewerToolbar = fragmentViewerToolbar;
        this.topShadow = topShadow;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}

/*
 * Holds the duplicate results screen's views as fields set by the constructor. getRoot returns the
 * RelativeLayout root that stands for the whole layout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of displayduplicatephotos, the duplicate results screen. bottomButton is the delete view
 * and toolbar is top_toolbar.
 */
public final class ActivityDuplicatesBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView bottomButton;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;

    /**
     * Takes views that are already found, so whoever inflates the layout must look them up and
     * pass them in this order.
     */
    public ActivityDuplicatesBinding(
            RelativeLayout root,
            TextView bottomButton,
            TabLayout tabs,
            MaterialToolbar toolbar) {
        this.root = root;
        this.bottomButton = bottomButton;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}

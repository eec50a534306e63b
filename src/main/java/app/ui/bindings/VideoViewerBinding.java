/*
 * Holds one screen's views as final fields: a RelativeLayout root and an inner RelativeLayout, a
 * TextureView, a GestureFrameLayout, two MediaSideScroll views, two text views, a top shadow
 * image, an app bar with its toolbar, and a nested VideoControlsBinding. The constructor copies
 * its twelve arguments without checks and getRoot returns the root; nothing here inflates or finds
 * views.
 */
package app.ui.bindings;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.landetia.galleryapp.views.MediaSideScroll;

public final class VideoViewerBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    /**
     * A TextureView draws its content stream as an ordinary view, so it can be moved and
     * transformed along with the rest of the hierarchy.
     */
    public final TextureView videoView;
    public final GestureFrameLayout gestureLayout;
    public final ImageView topShadow;

    public final RelativeLayout contentLayout;

    public final TextView slideInfo;

    public final TextView videoBottomGradient;

    /**
     * A nested binding, not a view: its views are reached through its own fields.
     */
    public final VideoControlsBinding videoControls;

    public final MediaSideScroll leftSideScroll;
    public final MediaSideScroll rightSideScroll;

    /**
     * Stored as separate fields; this class keeps no link between the app bar and the toolbar.
     */
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;

    /**
     * Parameters follow no field order. leftSideScroll and rightSideScroll share a type, as do
     * slideInfo and videoBottomGradient, and rootLayout and contentLayout. A swap within any of these
     * pairs still compiles.
     */
    public VideoViewerBinding(
            RelativeLayout rootLayout,
            VideoControlsBinding videoControls,
            TextView slideInfo,
            ImageView topShadow,
            AppBarLayout appBar,
            TextView videoBottomGradient,
            MediaSideScroll leftSideScroll,
            RelativeLayout contentLayout,
            TextureView videoView,
            GestureFrameLayout gestureLayout,
            MaterialToolbar toolbar,
            MediaSideScroll rightSideScroll
    ) {
        this.rootLayout = rootLayout;
        this.videoControls = videoControls;
        this.slideInfo = slideInfo;
        this.topShadow = topShadow;
        this.appBar = appBar;
        this.videoBottomGradient = videoBottomGradient;
        this.leftSideScroll = leftSideScroll;
        this.contentLayout = contentLayout;
        this.videoView = videoView;
        this.gestureLayout = gestureLayout;
        this.toolbar = toolbar;
        this.rightSideScroll = rightSideScroll;
    }

    /**
     * Returns rootLayout, not contentLayout, even though both are RelativeLayout.
     */
    @NonNull
    @Override
    public View getRoot() { return rootLayout; }
}

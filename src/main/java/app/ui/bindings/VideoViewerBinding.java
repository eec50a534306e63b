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

/**
 * Holds the views of one video page. Every field is final and set only by the constructor.
 */
public final class VideoViewerBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final TextureView videoView;
    public final GestureFrameLayout gestureLayout;
    public final ImageView playButton;

    public final RelativeLayout controlsLayout;

    public final TextView positionText;

    public final TextView titleText;

    public final VideoControlsBinding videoControls;

    public final MediaSideScroll leftSideScroll;
    public final MediaSideScroll rightSideScroll;

    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;

    /**
     * Parameters follow no field order. leftSideScroll and rightSideScroll share a type, as do
     * positionText and titleText, and rootLayout and controlsLayout. A swap within any of these
     * pairs still compiles.
     */
    public VideoViewerBinding(
            RelativeLayout rootLayout,
            VideoControlsBinding videoControls,
            TextView positionText,
            ImageView playButton,
            AppBarLayout appBar,
            TextView titleText,
            MediaSideScroll leftSideScroll,
            RelativeLayout controlsLayout,
            TextureView videoView,
            GestureFrameLayout gestureLayout,
            MaterialToolbar toolbar,
            MediaSideScroll rightSideScroll
    ) {
        // No argument is checked for null.
        this.rootLayout = rootLayout;
        this.videoControls = videoControls;
        this.positionText = positionText;
        this.playButton = playButton;
        this.appBar = appBar;
        this.titleText = titleText;
        this.leftSideScroll = leftSideScroll;
        this.controlsLayout = controlsLayout;
        this.videoView = videoView;
        this.gestureLayout = gestureLayout;
        this.toolbar = toolbar;
        this.rightSideScroll = rightSideScroll;
    }

    /**
     * Returns rootLayout, not controlsLayout, even though both are RelativeLayout.
     */
    @NonNull
    @Override
    public View getRoot() { return rootLayout; }
}

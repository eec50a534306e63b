/*
 * Holds the panorama video screen's root, a nested controls binding and three views, each assigned
 * once by the constructor; getRoot returns the RelativeLayout root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.vr.sdk.widgets.video.VrVideoView;

/**
 * Binding of activity_panorama_video.
 */
public final class PanoramaVideoBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    /**
     * This is a nested binding, not a view, so the playback controls are reached through its own
     * fields rather than directly from this class.
     */
    public final VideoControlsBinding bottomVideoTimeHolder;
    public final ImageView cardboard;
    public final ImageView explore;
    public final VrVideoView vrVideoView;

    public PanoramaVideoBinding(
            RelativeLayout rootLayout,
            VideoControlsBinding bottomVideoTimeHolder,
            ImageView cardboard,
            ImageView explore,
            VrVideoView vrVideoView) {
        this.rootLayout = rootLayout;
        this.bottomVideoTimeHolder = bottomVideoTimeHolder;
        this.cardboard = cardboard;
        this.explore = explore;
        this.vrVideoView = vrVideoView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}

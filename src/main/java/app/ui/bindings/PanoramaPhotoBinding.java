/*
 * Holds the panorama photo screen's RelativeLayout root and four child views in final fields that
 * the constructor sets once; getRoot returns the root for setContentView.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;

/**
 * Binding of activity_panorama_photo. exploreButton is the explore view.
 */
public final class PanoramaPhotoBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView cardboard;
    public final ImageView exploreButton;
    public final ImageView panoramaGradientBackground;
    /**
     * This is the Google VR SDK widget that shows the panorama; this class links none of the three
     * ImageViews to it.
     */
    public final VrPanoramaView panoramaView;

    /**
     * None of the five arguments is checked, so a missing view surfaces only when its field is
     * used.
     */
    public PanoramaPhotoBinding(
            RelativeLayout rootLayout,
            ImageView cardboard,
            ImageView exploreButton,
            ImageView panoramaGradientBackground,
            VrPanoramaView panoramaView) {
        this.rootLayout = rootLayout;
        this.cardboard = cardboard;
        this.exploreButton = exploreButton;
        this.panoramaGradientBackground = panoramaGradientBackground;
        this.panoramaView = panoramaView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}

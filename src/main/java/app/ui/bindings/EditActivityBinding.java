package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.DialogBinding;
import app.databinding.DrawActionsBinding;
import app.databinding.ManageFolderTitleBinding;
import app.databinding.RenameTabBinding;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.landetia.galleryapp.views.EditorDrawCanvas;

/**
 * Holds the views of one edit screen. Every field is final and set only by the constructor, which
 * checks no argument for null.
 */
public final class EditActivityBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final RenameTabBinding bottomBar;
    public final RenameTabBinding searchBar;
    public final ManageFolderTitleBinding playerControls;
    public final EditorDrawCanvas drawCanvas;
    public final CropImageView cropImageView;
    public final ImageView previewImage;
    public final DrawActionsBinding slideshowControls;
    public final DialogBinding zoomBar;
    public final MaterialToolbar toolbar;

    /**
     * Parameters come in a different order from the fields. searchBar and bottomBar share the
     * RenameTabBinding type, so swapping those two arguments still compiles.
     */
    public EditActivityBinding(CoordinatorLayout rootLayout, RenameTabBinding searchBar, RenameTabBinding bottomBar,
                            DrawActionsBinding slideshowControls, DialogBinding zoomBar, ManageFolderTitleBinding playerControls,
                            CropImageView cropImageView, ImageView previewImage, EditorDrawCanvas drawCanvas ,
                            MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.searchBar = searchBar;
        this.bottomBar = bottomBar;
        this.slideshowControls = slideshowControls;
        this.zoomBar = zoomBar;
        this.playerControls = playerControls;
        this.cropImageView = cropImageView;
        this.previewImage = previewImage;
        this.drawCanvas = drawCanvas;
        this.toolbar = toolbar;
    }

    /**
     * Returns the CoordinatorLayout passed first to the constructor.
     */
    @NonNull
    @Override
    public View getRoot() { return rootLayout;}
}

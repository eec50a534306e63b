/*
 * Holds the wallpaper screen's CoordinatorLayout root, the cropping view, the toolbar and a nested
 * actions binding, all final and set by the constructor; getRoot returns the root.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;

import app.databinding.SetWallpaperActionsBinding;

/**
 * Binding of activity_set_wallpaper.
 */
public final class SetWallpaperBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    /**
     * This is a nested binding rather than a view, so the bottom action controls are reached
     * through its fields.
     */
    public final SetWallpaperActionsBinding bottomSetWallpaperActions;
    /**
     * Comes from the CanHub cropper library; this class only holds it and sets no crop options.
     */
    public final CropImageView cropImageView;
    public final MaterialToolbar setWallpaperToolbar;

    public SetWallpaperBinding(
            CoordinatorLayout rootLayout,
            SetWallpaperActionsBinding bottomSetWallpaperActions,
            CropImageView cropImageView,
            MaterialToolbar setWallpaperToolbar) {
        this.rootLayout = rootLayout;
        this.bottomSetWallpaperActions = bottomSetWallpaperActions;
        this.cropImageView = cropImageView;
        this.setWallpaperToolbar = setWallpaperToolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}

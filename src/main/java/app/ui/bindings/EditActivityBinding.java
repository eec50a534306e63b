/*
 * Holds a CoordinatorLayout root together with a crop view, a drawing canvas, a plain image view,
 * a toolbar and five nested bindings. No view lookup or inflation happens here: an instance comes
 * from the public constructor, which copies each argument into its final field without checks, and
 * getRoot returns the stored root.
 */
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

public final class EditActivityBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    /**
     * The two RenameTabBinding fields are nested bindings of one type; only their names tell the
     * crop-and-rotate bar from the aspect-ratio bar, so callers must pick by field.
     */
    public final RenameTabBinding bottomEditorCropRotateActions;
    public final RenameTabBinding bottomAspectRatios;
    public final ManageFolderTitleBinding bottomEditorPrimaryActions;
    /**
     * drawCanvas, cropImageView and defaultImageView have three distinct types, so a misplaced
     * argument among them fails to compile, unlike the paired RenameTabBinding arguments.
     */
    public final EditorDrawCanvas drawCanvas;
    public final CropImageView cropImageView;
    public final ImageView defaultImageView;
    public final DrawActionsBinding bottomEditorDrawActions;
    public final DialogBinding bottomEditorFilterActions;
    public final MaterialToolbar toolbar;

    /**
     * Parameters come in a different order from the fields. bottomAspectRatios and bottomEditorCropRotateActions share the
     * RenameTabBinding type, so swapping those two arguments still compiles.
     */
    public EditActivityBinding(CoordinatorLayout rootLayout, RenameTabBinding bottomAspectRatios, RenameTabBinding bottomEditorCropRotateActions,
                            DrawActionsBinding bottomEditorDrawActions, DialogBinding bottomEditorFilterActions, ManageFolderTitleBinding bottomEditorPrimaryActions,
                            CropImageView cropImageView, ImageView defaultImageView, EditorDrawCanvas drawCanvas ,
                            MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.bottomAspectRatios = bottomAspectRatios;
        this.bottomEditorCropRotateActions = bottomEditorCropRotateActions;
        this.bottomEditorDrawActions = bottomEditorDrawActions;
        this.bottomEditorFilterActions = bottomEditorFilterActions;
        this.bottomEditorPrimaryActions = bottomEditorPrimaryActions;
        this.cropImageView = cropImageView;
        this.defaultImageView = defaultImageView;
        this.drawCanvas = drawCanvas;
        this.toolbar = toolbar;
    }

    /**
     * Returns the CoordinatorLayout itself, never the root of a nested binding.
     */
    @NonNull
    @Override
    public View getRoot() { return rootLayout;}
}

/*
 * Holds the image buttons of a bottom action bar together with their ConstraintLayout parent, so
 * callers reach each button through a final field instead of searching the view tree. The static
 * bind method takes an inflated root, casts it to ConstraintLayout, and looks up each button id
 * among the root's descendants in a fixed sequence. It stops at the first id without a view by
 * throwing the NullPointerException that missingViewException builds. Only after every lookup
 * succeeds does it call the constructor, so a binding returned by bind has no null field, while
 * the public constructor stores whatever it receives.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.landetia.galleryapp.R;

public final class BottomActionsBinding implements ViewBinding {
    /**
     * The same object bind was given, kept with its ConstraintLayout type so callers can use
     * layout-specific calls without casting.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Button fields run in alphabetical order of name, matching the constructor's parameter list
     * and the lookup sequence in bind; since all fifteen are ImageView, that shared ordering is
     * what keeps each argument in its own field.
     */
    public final ImageView changeOrientationButton;
    public final ImageView copyButton;
    public final ImageView deleteButton;
    public final ImageView editButton;
    public final ImageView favoriteButton;
    public final ImageView moveButton;
    public final ImageView propertiesButton;
    public final ImageView renameButton;
    public final ImageView resizeButton;
    public final ImageView rotateButton;
    public final ImageView setAsButton;
    public final ImageView shareButton;
    public final ImageView showOnMapButton;
    public final ImageView slideshowButton;
    public final ImageView toggleVisibilityButton;

    /**
     * Copies each argument into its field with no null check; a swap between any two ImageView
     * arguments compiles and leaves one button's field holding another button's view.
     */
    public BottomActionsBinding(ConstraintLayout rootLayout,
                                 ImageView changeOrientationButton,
                                 ImageView copyButton,
                                 ImageView deleteButton,
                                 ImageView editButton,
                                 ImageView favoriteButton,
                                 ImageView moveButton,
                                 ImageView propertiesButton,
                                 ImageView renameButton,
                                 ImageView resizeButton,
                                 ImageView rotateButton,
                                 ImageView setAsButton,
                                 ImageView shareButton,
                                 ImageView showOnMapButton,
                                 ImageView slideshowButton,
                                 ImageView toggleVisibilityButton
    ) {
        this.rootLayout = rootLayout;
        this.changeOrientationButton = changeOrientationButton;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.favoriteButton = favoriteButton;
        this.moveButton = moveButton;
        this.propertiesButton = propertiesButton;
        this.renameButton = renameButton;
        this.resizeButton = resizeButton;
        this.rotateButton = rotateButton;
        this.setAsButton = setAsButton;
        this.shareButton = shareButton;
        this.showOnMapButton = showOnMapButton;
        this.slideshowButton = slideshowButton;
        this.toggleVisibilityButton = toggleVisibilityButton;
    }

    /**
     * Returns the ConstraintLayout, so adding this root to a parent adds the whole bar with all
     * its buttons.
     */
    @NonNull
    @Override public View getRoot() {return rootLayout;}

    /**
     * Requires a root already inflated from a layout that holds every id below. A root that is not
     * a ConstraintLayout fails the cast with ClassCastException before any lookup, and a found
     * view that is not an ImageView fails its own cast.
     */
    @NonNull
    public static BottomActionsBinding bind(@NonNull View root) {
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // One variable carries the current id so that the failing check can hand exactly that id
        // to missingViewException for the message.
        int id;

        // ViewBindings.findChildViewById searches the root's children and their subtrees but not
        // the root itself, so an id set on the root view counts as absent.
        id = R.id.bottom_change_orientation;
        ImageView changeOrientationButton = (ImageView) ViewBindings.findChildViewById(root, id);
        // Each check ends the method at the first absent view: if the copy and delete buttons are
        // both absent, only the copy id is reported, because its check runs first.
        if (changeOrientationButton == null) throw missingViewException(root ,id);

        id = R.id.bottom_copy;
        ImageView copyButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (copyButton == null) throw missingViewException(root, id);

        id = R.id.bottom_delete;
        ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (deleteButton == null) throw missingViewException(root, id);

        id = R.id.bottom_edit;
        ImageView editButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (editButton == null) throw missingViewException(root, id);

        id = R.id.bottom_favorite;
        ImageView favoriteButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (favoriteButton == null) throw missingViewException(root, id);

        id = R.id.bottom_move;
        ImageView moveButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (moveButton == null) throw missingViewException(root, id);

        id = R.id.bottom_properties;
        ImageView propertiesButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (propertiesButton == null) throw missingViewException(root, id);

        id = R.id.bottom_rename;
        ImageView renameButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (renameButton == null) throw missingViewException(root, id);

        id = R.id.bottom_resize;
        ImageView resizeButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (resizeButton == null) throw missingViewException(root, id);

        id = R.id.bottom_rotate;
        ImageView rotateButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (rotateButton == null) throw missingViewException(root, id);

        id = R.id.bottom_set_as;
        ImageView setAsButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (setAsButton == null) throw missingViewException(root, id);

        id = R.id.bottom_share;
        ImageView shareButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (shareButton == null) throw missingViewException(root, id);

        id = R.id.bottom_show_on_map;
        ImageView showOnMapButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (showOnMapButton == null) throw missingViewException(root, id);

        id = R.id.bottom_slideshow;
        ImageView slideshowButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (slideshowButton == null) throw missingViewException(root, id);

        // The id here carries the word file, which the field name drops, so searching the layout
        // by field name will not find it.
        id = R.id.bottom_toggle_file_visibility;
        ImageView toggleVisibilityButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (toggleVisibilityButton == null) throw missingViewException(root, id);

        // Reached only when all fifteen lookups found a view; arguments follow the constructor's
        // order, which is also the lookup order above.
        return new BottomActionsBinding(rootLayout,
                changeOrientationButton,
                copyButton,
                deleteButton,
                editButton,
                favoriteButton,
                moveButton,
                propertiesButton,
                renameButton,
                resizeButton,
                rotateButton,
                setAsButton,
                shareButton,
                showOnMapButton,
                slideshowButton,
                toggleVisibilityButton);
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw and the compiler
     * sees that branch end there. getResourceName turns the integer id into its package:type/entry
     * name; for an id that the root's Resources do not know, it throws Resources.NotFoundException
     * instead of this exception.
     */
    @NonNull
    private static NullPointerException missingViewException(View root, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}

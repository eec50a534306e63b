/*
 * Holds references to the views of one inflated layout so callers can reach them without repeated
 * lookups, and reports which view is the layout's root. The static bind method finds each required
 * child by ID. It stops at the first absent child and throws with that ID's resource name;
 * otherwise it calls the LinearLayout-rooted constructor, which sets variant to 1. A second
 * constructor, with variant 0, stores views of other types in the same fields, which is why the
 * fields are typed as View or ViewGroup and why getRoot switches on variant.
 */
package app.ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.landetia.commons.views.MySquareImageView;
import com.landetia.commons.views.MyTextInputLayout;
import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;

public final class DirectoryBottomItemBinding implements ViewBinding {
  // Tells which layout this binding holds; getRoot() picks the root view by it.
  public final int variant;

  /**
   * Root of the bound layout; bind stores the same LinearLayout here and in itemContainer.
   */
  public final ViewGroup rootView;

  public final ViewGroup cardView;

  public final View checkIcon;

  public final View dragHandle;

  /**
   * For variant 0 this is the view getRoot returns; bind stores the drag-handle wrapper here
   * instead.
   */
  public final RelativeLayout root;

  public final LinearLayout itemContainer;

  public final View locationIcon;

  public final View lockIcon;

  public final TextView nameText;

  public final View pinIcon;

  public final View thumbnail;

  public final TextView photoCountText;

  public DirectoryBottomItemBinding(LinearLayout rootView, CardView cardView, ImageView checkIcon,
      ImageView dragHandle, RelativeLayout root, LinearLayout itemContainer,
      ImageView locationIcon, ImageView lockIcon, TextView nameText, ImageView pinIcon,
      MySquareImageView thumbnail, TextView photoCountText) {
    this.variant = 1;
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkIcon = checkIcon;
    this.dragHandle = dragHandle;
    this.root = root;
    this.itemContainer = itemContainer;
    this.locationIcon = locationIcon;
    this.lockIcon = lockIcon;
    this.nameText = nameText;
    this.pinIcon = pinIcon;
    this.thumbnail = thumbnail;
    this.photoCountText = photoCountText;
  }

  @Override
  public final View getRoot() {
    // Variant 0 returns root; any other value, including the 1 set on the bind path, returns
    // rootView, which must then be a LinearLayout or the cast throws.
    switch (variant) {
      case 0: return root;
      default: return (LinearLayout) rootView;
    }
  }

  public static DirectoryBottomItemBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID it was
    // seeking, so the code after the block knows which view was absent and no further lookups run.
    // For example, if dir_name alone is absent, the checks through dir_lock pass and the exception
    // names dir_name.
    missingId: {
      id = R.id.cv;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dir_bottom_holder;
      // Checked only so that a missing holder fails binding; the view itself is not kept.
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.dir_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.dir_drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.dir_drag_handle_wrapper;
      RelativeLayout dragHandleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleWrapper == null) {
        break missingId;
      }

      // The view passed in must itself be a LinearLayout or this cast throws ClassCastException;
      // it fills both rootView and itemContainer.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.dir_location;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.dir_lock;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.dir_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.dir_pin;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.dir_thumbnail;
      MySquareImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.photo_cnt;
      TextView photoCountText = ViewBindings.findChildViewById(rootView, id);
      if (photoCountText == null) {
        break missingId;
      }

      // The drag-handle wrapper goes into the root parameter, so the field named root holds the
      // wrapper, not the layout root.
      return new DirectoryBottomItemBinding(itemContainer, cardView, checkIcon, dragHandle,
          dragHandleWrapper, itemContainer, locationIcon, lockIcon, nameText, pinIcon,
          thumbnail, photoCountText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // the method throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public DirectoryBottomItemBinding(RelativeLayout root, MyTextInputLayout cardView,
      TextInputEditText locationIcon, TextInputEditText lockIcon, TextInputEditText nameText,
      MyTextInputLayout checkIcon, MyTextView photoCountText, TextInputEditText pinIcon,
      MyTextInputLayout dragHandle, TextInputEditText thumbnail, MyTextInputLayout itemContainer,
      RelativeLayout rootView) {
    // Variant 0 makes getRoot return the RelativeLayout passed as root.
    this.variant = 0;
    this.root = root;
    this.cardView = cardView;
    this.locationIcon = locationIcon;
    this.lockIcon = lockIcon;
    this.nameText = nameText;
    this.checkIcon = checkIcon;
    this.photoCountText = photoCountText;
    this.pinIcon = pinIcon;
    this.dragHandle = dragHandle;
    this.thumbnail = thumbnail;
    this.itemContainer = itemContainer;
    this.rootView = rootView;
  }
}

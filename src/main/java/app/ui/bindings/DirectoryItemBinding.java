/*
 * Collects the views of one inflated layout into fields and picks the layout's root view by an
 * integer variant. Four constructors each fix a variant from 0 to 3 and put views of different
 * types into the same fields, which is why the fields are typed as View, ViewGroup or Object. The
 * static bind method looks up each required child by ID and throws with the resource name of the
 * first missing one. Otherwise it builds a variant 2 instance whose root is the view passed in.
 * getRoot and getScrollRoot read variant, so what they return depends on which constructor made
 * the instance.
 */
package app.ui.bindings;

import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.landetia.commons.views.MyAppCompatCheckbox;
import com.landetia.commons.views.MyCompatRadioButton;
import com.landetia.commons.views.MySquareImageView;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.views.MediaSideScroll;

public final class DirectoryItemBinding implements ViewBinding {
  public final ViewGroup container;

  /**
   * Typed Object because the variant 3 constructor stores a VideoControlsBinding here, which is
   * not a View; variants 0 and 1 store a ScrollView and variant 2 a CardView.
   */
  public final Object content;

  public final View checkIcon;

  public final View dragHandle;

  public final View dragHandleWrapper;

  public final View rootLayout;

  public final View locationIcon;

  public final View lockIcon;

  public final View nameText;

  public final View pinIcon;

  public final View thumbnail;

  public final View photoCountText;

  @Override
  public final View getRoot() {
    // Variants 0 and 1 go through getScrollRoot and variant 2 returns container; the remaining
    // value, the 3 set by its constructor, returns dragHandleWrapper as a RelativeLayout.
    switch (variant) {
      case 0: return getScrollRoot();
      case 1: return getScrollRoot();
      case 2: return (LinearLayout) container;
      default: return (RelativeLayout) dragHandleWrapper;
    }
  }

  public static DirectoryItemBinding bind(View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this block with id left at the ID being sought, so
    // only that first missing view is named in the exception.
    missingId: {
      id = R.id.cv;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The passed view must be a LinearLayout or this cast throws; it is used as both container
      // and rootLayout, and getRoot returns it for the resulting variant 2 binding.
      LinearLayout container = (LinearLayout) rootView;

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

      // These argument types select the variant 2 constructor, so content holds the card and
      // rootLayout holds the same LinearLayout as container.
      return new DirectoryItemBinding(container, cardView, checkIcon, dragHandle,
          dragHandleWrapper, container, locationIcon, lockIcon, nameText, pinIcon, thumbnail,
          photoCountText);
    }
    // getResourceName gives the package:type/entry name of the ID that was missing; for example,
    // if only photo_cnt is absent, the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Tells which layout this binding holds; getRoot() picks the root view by it.
  public final int variant;

  /**
   * Both branches cast content to ScrollView, which holds only for variants 0 and 1; for variant 2
   * content is a CardView and for variant 3 a VideoControlsBinding, so the cast would throw
   * ClassCastException.
   */
  public final ScrollView getScrollRoot() {
    switch (variant) {
      case 0: return (ScrollView) content;
      default: return (ScrollView) content;
    }
  }

  public DirectoryItemBinding(RelativeLayout dragHandleWrapper,
      VideoControlsBinding content, ImageView checkIcon, TextView dragHandle,
      MediaSideScroll container, TextView rootLayout, RelativeLayout locationIcon,
      ImageView lockIcon, ImageView nameText, TextureView pinIcon,
      GestureFrameLayout thumbnail, MediaSideScroll photoCountText) {
    // Variant 3 makes getRoot return the RelativeLayout passed as dragHandleWrapper.
    this.variant = 3;
    this.dragHandleWrapper = dragHandleWrapper;
    this.content = content;
    this.checkIcon = checkIcon;
    this.dragHandle = dragHandle;
    this.container = container;
    this.rootLayout = rootLayout;
    this.locationIcon = locationIcon;
    this.lockIcon = lockIcon;
    this.nameText = nameText;
    this.pinIcon = pinIcon;
    this.thumbnail = thumbnail;
    this.photoCountText = photoCountText;
  }

  public DirectoryItemBinding(ScrollView content, MyAppCompatCheckbox dragHandle,
      MyAppCompatCheckbox dragHandleWrapper, MyAppCompatCheckbox rootLayout,
      MyAppCompatCheckbox locationIcon, LinearLayout container, MyAppCompatCheckbox lockIcon,
      MyAppCompatCheckbox nameText, MyAppCompatCheckbox pinIcon, MyAppCompatCheckbox thumbnail,
      ScrollView checkIcon, MyAppCompatCheckbox photoCountText) {
    // Variant 1 makes getRoot return the ScrollView passed as content; checkIcon receives a second
    // ScrollView.
    this.variant = 1;
    this.content = content;
    this.dragHandle = dragHandle;
    this.dragHandleWrapper = dragHandleWrapper;
    this.rootLayout = rootLayout;
    this.locationIcon = locationIcon;
    this.container = container;
    this.lockIcon = lockIcon;
    this.nameText = nameText;
    this.pinIcon = pinIcon;
    this.thumbnail = thumbnail;
    this.checkIcon = checkIcon;
    this.photoCountText = photoCountText;
  }

  public DirectoryItemBinding(ScrollView content, MyAppCompatCheckbox dragHandle,
      RelativeLayout dragHandleWrapper, LinearLayout container, MyCompatRadioButton rootLayout,
      RadioGroup thumbnail, MyCompatRadioButton locationIcon, MyCompatRadioButton lockIcon,
      MyCompatRadioButton nameText, MyCompatRadioButton pinIcon, RadioGroup photoCountText,
      ScrollView checkIcon) {
    // Variant 0 also returns content through getScrollRoot; here thumbnail and photoCountText hold
    // RadioGroups and most icon fields hold radio buttons.
    this.variant = 0;
    this.content = content;
    this.dragHandle = dragHandle;
    this.dragHandleWrapper = dragHandleWrapper;
    this.container = container;
    this.rootLayout = rootLayout;
    this.thumbnail = thumbnail;
    this.locationIcon = locationIcon;
    this.lockIcon = lockIcon;
    this.nameText = nameText;
    this.pinIcon = pinIcon;
    this.photoCountText = photoCountText;
    this.checkIcon = checkIcon;
  }

  public DirectoryItemBinding(LinearLayout container, CardView content, ImageView checkIcon,
      ImageView dragHandle, RelativeLayout dragHandleWrapper, LinearLayout rootLayout,
      ImageView locationIcon, ImageView lockIcon, TextView nameText, ImageView pinIcon,
      MySquareImageView thumbnail, TextView photoCountText) {
    // Variant 2, used by bind, makes getRoot return container.
    this.variant = 2;
    this.container = container;
    this.content = content;
    this.checkIcon = checkIcon;
    this.dragHandle = dragHandle;
    this.dragHandleWrapper = dragHandleWrapper;
    this.rootLayout = rootLayout;
    this.locationIcon = locationIcon;
    this.lockIcon = lockIcon;
    this.nameText = nameText;
    this.pinIcon = pinIcon;
    this.thumbnail = thumbnail;
    this.photoCountText = photoCountText;
  }
}

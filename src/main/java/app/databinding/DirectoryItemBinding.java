/*
 * Holds the views of several item layouts in one class; each constructor takes a different set of
 * widget classes and fixes type to 0, 1, 2 or 3. Only the type 2 layout has a bind factory. It
 * looks up each required child in a set order and, at the first one missing, leaves a labeled
 * block to throw a NullPointerException naming that ID. getRoot reads type to choose both the
 * field it returns and the class it casts to. Fields are declared as View, ViewGroup or Object so
 * one slot can hold a different widget per layout, and callers must cast them according to type.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.landetia.commons.views.MyAppCompatCheckbox;
import com.landetia.commons.views.MyCompatRadioButton;
import com.landetia.commons.views.MySquareImageView;
import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.views.InstantItemSwitch;
import com.landetia.galleryapp.views.MediaSideScroll;

import pl.droidsonroids.gif.GifTextureView;

public final class DirectoryItemBinding implements ViewBinding {
  // Which layout this instance was created for.
  public final int type;

  /**
   * LinearLayout for types 0, 1 and 2, GestureFrameLayout for type 3; getRoot returns it only for
   * type 2.
   */
  public final ViewGroup rootView;

  /**
   * CardView for type 2, ScrollView for types 0 and 1, RelativeLayout for type 3; getRoot returns
   * it for every type except 2.
   */
  public final ViewGroup cv;

  public final View dirBottomHolder;

  public final View dirCheck;

  public final View dirDragHandle;

  public final View dirDragHandleWrapper;

  public final View dirLocationHolder;

  public final View dirLocation;

  public final View dirLock;

  public final View dirName;

  public final View dirPath;

  public final View dirPin;

  public final View dirThumbnail;

  /**
   * Declared Object because type 0 stores an IncludedLayoutBinding here, which is not a View; the
   * other types store a text view or, for type 3, a SubsamplingScaleImageView.
   */
  public final Object photoCnt;

  /**
   * Constructor used by bind; its parameters follow the field order.
   */
  public DirectoryItemBinding(LinearLayout rootView, CardView cv,
      LinearLayout dirBottomHolder, ImageView dirCheck,
      ImageView dirDragHandle, RelativeLayout dirDragHandleWrapper,
      LinearLayout dirLocationHolder, ImageView dirLocation,
      ImageView dirLock, TextView dirName, TextView dirPath,
      ImageView dirPin, MySquareImageView dirThumbnail,
      TextView photoCnt) {
    // Fixing type 2 here is what makes getRoot return rootView for bound items.
    type = 2;
    this.rootView = rootView;
    this.cv = cv;
    this.dirBottomHolder = dirBottomHolder;
    this.dirCheck = dirCheck;
    this.dirDragHandle = dirDragHandle;
    this.dirDragHandleWrapper = dirDragHandleWrapper;
    this.dirLocationHolder = dirLocationHolder;
    this.dirLocation = dirLocation;
    this.dirLock = dirLock;
    this.dirName = dirName;
    this.dirPath = dirPath;
    this.dirPin = dirPin;
    this.dirThumbnail = dirThumbnail;
    this.photoCnt = photoCnt;
  }

  @Override
  public final View getRoot() {
    ViewGroup cv = this.cv;
    int type = this.type;
    // Example: a type 3 instance returns cv as its RelativeLayout, not the GestureFrameLayout in
    // rootView, while types 0 and 1 return cv as a ScrollView.
    switch (type) {
      case 0:
        {
          ScrollView view;
          // The inner switch tests the same type and casts identically in both arms, so this case
          // always yields cv as a ScrollView.
          switch (type) {
            case 0:
              view = (ScrollView) cv;
              break;
            default:
              view = (ScrollView) cv;
              break;
          }
          return view;
        }
      case 1:
        {
          ScrollView view;
          switch (type) {
            case 0:
              view = (ScrollView) cv;
              break;
            default:
              view = (ScrollView) cv;
              break;
          }
          return view;
        }
      case 2:
        return (LinearLayout) rootView;
      default:
        return (RelativeLayout) cv;
    }
  }

  public static DirectoryItemBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    // Checks stop at the first missing view, so only one is reported.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.dir_bottom_holder;
      LinearLayout dirBottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (dirBottomHolder == null) {
        break missingId;
      }

      id = R.id.dir_check;
      ImageView dirCheck = ViewBindings.findChildViewById(rootView, id);
      if (dirCheck == null) {
        break missingId;
      }

      id = R.id.dir_drag_handle;
      ImageView dirDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dirDragHandle == null) {
        break missingId;
      }

      id = R.id.dir_drag_handle_wrapper;
      RelativeLayout dirDragHandleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dirDragHandleWrapper == null) {
        break missingId;
      }

      // Not looked up: the holder is the root itself, so it equals rootView and has no missing-ID
      // check. A root that is not a LinearLayout throws ClassCastException here, before the later
      // lookups run.
      LinearLayout dirLocationHolder = (LinearLayout) rootView;

      id = R.id.dir_location;
      ImageView dirLocation = ViewBindings.findChildViewById(rootView, id);
      if (dirLocation == null) {
        break missingId;
      }

      id = R.id.dir_lock;
      ImageView dirLock = ViewBindings.findChildViewById(rootView, id);
      if (dirLock == null) {
        break missingId;
      }

      id = R.id.dir_name;
      TextView dirName = ViewBindings.findChildViewById(rootView, id);
      if (dirName == null) {
        break missingId;
      }

      id = R.id.dirPath;
      TextView dirPath = ViewBindings.findChildViewById(rootView, id);
      if (dirPath == null) {
        break missingId;
      }

      id = R.id.dir_pin;
      ImageView dirPin = ViewBindings.findChildViewById(rootView, id);
      if (dirPin == null) {
        break missingId;
      }

      id = R.id.dir_thumbnail;
      MySquareImageView dirThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (dirThumbnail == null) {
        break missingId;
      }

      id = R.id.photo_cnt;
      TextView photoCnt = ViewBindings.findChildViewById(rootView, id);
      if (photoCnt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new DirectoryItemBinding((LinearLayout) rootView, cv, dirBottomHolder, dirCheck,
          dirDragHandle, dirDragHandleWrapper, dirLocationHolder, dirLocation, dirLock, dirName,
          dirPath, dirPin, dirThumbnail, photoCnt);
    }
    // getResourceName gives the full name, such as "com.landetia.galleryapp:id/dir_pin", so the
    // message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Type 3 constructor: rootView is the fourth argument and takes a GestureFrameLayout, cv takes a
   * RelativeLayout, and both drag-handle slots take InstantItemSwitch views.
   */
  public DirectoryItemBinding(RelativeLayout cv, GestureImageView dirBottomHolder,
      GifTextureView dirCheck, GestureFrameLayout rootView, InstantItemSwitch dirDragHandle,
      InstantItemSwitch dirDragHandleWrapper, ImageView dirLocationHolder,
      MediaSideScroll dirLocation, TextView dirLock, RelativeLayout dirName,
      RecyclerView dirPath, RelativeLayout dirPin, TextView dirThumbnail,
      SubsamplingScaleImageView photoCnt) {
    // With type 3, getRoot falls to its default arm and casts cv to RelativeLayout, which this
    // constructor's parameter type guarantees.
    type = 3;
    this.cv = cv;
    this.dirBottomHolder = dirBottomHolder;
    this.dirCheck = dirCheck;
    this.rootView = rootView;
    this.dirDragHandle = dirDragHandle;
    this.dirDragHandleWrapper = dirDragHandleWrapper;
    this.dirLocationHolder = dirLocationHolder;
    this.dirLocation = dirLocation;
    this.dirLock = dirLock;
    this.dirName = dirName;
    this.dirPath = dirPath;
    this.dirPin = dirPin;
    this.dirThumbnail = dirThumbnail;
    this.photoCnt = photoCnt;
  }

  /**
   * Type 1 constructor: cv and dirBottomHolder are both ScrollView, checkbox slots alternate with
   * RelativeLayout slots, and rootView comes thirteenth.
   */
  public DirectoryItemBinding(ScrollView cv, MyAppCompatCheckbox dirCheck,
      RelativeLayout dirDragHandle, MyAppCompatCheckbox dirDragHandleWrapper,
      RelativeLayout dirLocationHolder, MyAppCompatCheckbox dirLocation, RelativeLayout dirLock,
      MyAppCompatCheckbox dirName, RelativeLayout dirPath, MyTextView dirPin,
      RelativeLayout dirThumbnail, MyTextView photoCnt, LinearLayout rootView,
      ScrollView dirBottomHolder) {
    // Type 1 shares the ScrollView arm of getRoot with type 0, which casts cv.
    type = 1;
    this.cv = cv;
    this.dirCheck = dirCheck;
    this.dirDragHandle = dirDragHandle;
    this.dirDragHandleWrapper = dirDragHandleWrapper;
    this.dirLocationHolder = dirLocationHolder;
    this.dirLocation = dirLocation;
    this.dirLock = dirLock;
    this.dirName = dirName;
    this.dirPath = dirPath;
    this.dirPin = dirPin;
    this.dirThumbnail = dirThumbnail;
    this.photoCnt = photoCnt;
    this.rootView = rootView;
    this.dirBottomHolder = dirBottomHolder;
  }

  /**
   * Type 0 constructor: eight slots take MyCompatRadioButton, dirThumbnail takes a RadioGroup, and
   * photoCnt takes an IncludedLayoutBinding.
   */
  public DirectoryItemBinding(ScrollView cv, MyAppCompatCheckbox dirCheck, LinearLayout rootView,
      MyCompatRadioButton dirDragHandle, MyCompatRadioButton dirDragHandleWrapper,
      MyCompatRadioButton dirLocationHolder, RadioGroup dirThumbnail,
      MyCompatRadioButton dirLocation, MyCompatRadioButton dirLock, MyCompatRadioButton dirName,
      MyCompatRadioButton dirPath, MyCompatRadioButton dirPin, ScrollView dirBottomHolder,
      IncludedLayoutBinding photoCnt) {
    type = 0;
    this.cv = cv;
    this.dirCheck = dirCheck;
    this.rootView = rootView;
    this.dirDragHandle = dirDragHandle;
    this.dirDragHandleWrapper = dirDragHandleWrapper;
    this.dirLocationHolder = dirLocationHolder;
    this.dirThumbnail = dirThumbnail;
    this.dirLocation = dirLocation;
    this.dirLock = dirLock;
    this.dirName = dirName;
    this.dirPath = dirPath;
    this.dirPin = dirPin;
    this.dirBottomHolder = dirBottomHolder;
    this.photoCnt = photoCnt;
  }
}

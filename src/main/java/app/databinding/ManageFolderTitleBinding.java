/*
 * Binds views of several title and container layouts into one class, with type choosing the root
 * that getRoot returns. Types 0 and 2 go through getScrollRoot, which casts rootContainer. Types
 * 1, 4 and any other value go through getRelativeRoot, which casts rootView, and type 3 casts
 * rootContainer to ConstraintLayout. bind looks up three required children in turn and throws a
 * NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landetia.commons.views.MyScrollView;
import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;

public final class ManageFolderTitleBinding implements ViewBinding {
  // Which layout this instance was created for.
  public final int type;

  public final View rootView;

  public final View rootContainer;

  public final View manageFolderTitle;

  public final View overflowMenuAnchor;

  public final View overflowMenuIcon;

  public ManageFolderTitleBinding(RelativeLayout rootView, View rootContainer,
      View manageFolderTitle, View overflowMenuAnchor, View overflowMenuIcon, int type) {
    this.type = type;
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.manageFolderTitle = manageFolderTitle;
    this.overflowMenuAnchor = overflowMenuAnchor;
    this.overflowMenuIcon = overflowMenuIcon;
  }

  public static ManageFolderTitleBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another class throws ClassCastException before any ID
      // is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.manage_folder_title;
      MyTextView manageFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageFolderTitle == null) {
        break missingId;
      }

      id = R.id.overflow_menu_anchor;
      // Only presence is checked; any View class is accepted as the anchor.
      View overflowMenuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuAnchor == null) {
        break missingId;
      }

      id = R.id.overflow_menu_icon;
      ImageView overflowMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuIcon == null) {
        break missingId;
      }

      // rootView_ fills both root slots, and type 5 falls to the default arm of getRoot, which
      // returns it as a RelativeLayout.
      return new ManageFolderTitleBinding(rootView_, rootView_, manageFolderTitle,
          overflowMenuAnchor, overflowMenuIcon, 5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Example: a type 0 instance from the MyScrollView constructor returns rootContainer; the same
    // instance built with type 1 would return its RelativeLayout rootView instead.
    switch (type) {
      case 0:
        return getScrollRoot();
      case 1:
        return getRelativeRoot();
      case 2:
        return getScrollRoot();
      case 3:
        return (ConstraintLayout) rootContainer;
      case 4:
        return getRelativeRoot();
      default:
        return getRelativeRoot();
    }
  }

  public final RelativeLayout getRelativeRoot() {
    int type = this.type;
    View rootView = this.rootView;
    switch (type) {
      case 1:
        return (RelativeLayout) rootView;
      case 4:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * Reads rootContainer, not rootView as getRelativeRoot does, so one instance can expose two
   * different roots.
   */
  public final MyScrollView getScrollRoot() {
    int type = this.type;
    View rootContainer = this.rootContainer;
    switch (type) {
      case 0:
        return (MyScrollView) rootContainer;
      default:
        return (MyScrollView) rootContainer;
    }
  }

  /**
   * Type is chosen by the caller. rootContainer takes the MyScrollView and rootView a
   * RelativeLayout, so types 0 and 2 and types 1 and 4 each find the class they cast to.
   */
  public ManageFolderTitleBinding(MyScrollView rootContainer, RelativeLayout rootView,
      MyScrollView manageFolderTitle, TabLayout overflowMenuAnchor, ViewPager overflowMenuIcon,
      int type) {
    this.type = type;
    this.rootContainer = rootContainer;
    this.rootView = rootView;
    this.manageFolderTitle = manageFolderTitle;
    this.overflowMenuAnchor = overflowMenuAnchor;
    this.overflowMenuIcon = overflowMenuIcon;
  }

  /**
   * Fixes type 3. Here rootView holds an ImageView, so getRoot's ConstraintLayout arm fits this
   * instance but getRelativeRoot does not.
   */
  public ManageFolderTitleBinding(ConstraintLayout rootContainer,
      ConstraintLayout manageFolderTitle, ImageView rootView, ImageView overflowMenuAnchor,
      ImageView overflowMenuIcon) {
    type = 3;
    this.rootContainer = rootContainer;
    this.manageFolderTitle = manageFolderTitle;
    this.rootView = rootView;
    this.overflowMenuAnchor = overflowMenuAnchor;
    this.overflowMenuIcon = overflowMenuIcon;
  }
}

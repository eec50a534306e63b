/*
 * Binds views from several dialog layouts into one class, with type recording which layout was
 * used. Each factory looks up its single required child by ID. If the child is absent it throws a
 * NullPointerException naming the resource; otherwise it builds an instance with a fixed type:
 * bind gives 5, inflateMessage 0 and inflateRadioGroup 2. getRoot picks a cast of rootView from
 * type, so the root's class must match that type or a ClassCastException follows.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landetia.commons.views.BiometricIdTab;
import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;

public final class DialogBinding implements ViewBinding {
  // Which layout this instance was created for.
  public final int type;

  public final ViewGroup rootView;

  public final ViewGroup holder;

  /**
   * The factory's required child: the thumbnail ImageView for type 5, the message MyTextView for
   * type 0 and the RadioGroup for type 2.
   */
  public final View dialogMessage;

  public DialogBinding(ViewGroup rootView, ViewGroup holder, View dialogMessage, int type) {
    this.type = type;
    this.rootView = rootView;
    this.holder = holder;
    this.dialogMessage = dialogMessage;
  }

  public static DialogBinding bind(View rootView) {
    // The cast comes first, so a root of another class fails with ClassCastException before any
    // lookup.
    RelativeLayout layout = (RelativeLayout) rootView;
    ImageView thumbnail = ViewBindings.findChildViewById(rootView,
        R.id.portrait_photo_item_thumbnail);
    if (thumbnail == null) {
      String missingId = rootView.getResources()
          .getResourceName(R.id.portrait_photo_item_thumbnail);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogBinding(layout, layout, thumbnail, 5);
  }

  public static DialogBinding inflateMessage(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_message, null, false);
    MyTextView dialogMessage = ViewBindings.findChildViewById(root, R.id.message);
    if (dialogMessage == null) {
      String missingId = root.getResources().getResourceName(R.id.message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ScrollView rootView = (ScrollView) root;
    return new DialogBinding(rootView, dialogMessage, rootView, 0);
  }

  public static DialogBinding inflateRadioGroup(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_radio_group, null, false);
    RadioGroup radioGroup = ViewBindings.findChildViewById(root, R.id.dialog_radio_group);
    if (radioGroup == null) {
      String missingId = root.getResources().getResourceName(R.id.dialog_radio_group);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ScrollView rootView = (ScrollView) root;
    // A RadioGroup fits both constructors, so the call would be ambiguous without the View cast.
    // The cast selects the ScrollView constructor, which puts the group in dialogMessage and the
    // ScrollView in rootView and holder.
    return new DialogBinding(rootView, (View) radioGroup, rootView, 2);
  }

  @Override
  public final View getRoot() {
    // Example: type 2 goes through getScrollRoot to the ScrollView, while type 5 falls to default
    // and returns the RelativeLayout.
    switch (type) {
      case 0:
        return getScrollRoot();
      case 1:
        return getScrollRoot();
      case 2:
        return getScrollRoot();
      case 3:
        return (BiometricIdTab) rootView;
      case 4:
        return getRelativeRoot();
      default:
        return getRelativeRoot();
    }
  }

  /**
   * Every arm casts the same field, so a type 0 or 2 instance, whose root is a ScrollView, throws
   * ClassCastException here.
   */
  public final RelativeLayout getRelativeRoot() {
    int type = this.type;
    ViewGroup rootView = this.rootView;
    switch (type) {
      case 4:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  public final ScrollView getScrollRoot() {
    int type = this.type;
    ViewGroup rootView = this.rootView;
    switch (type) {
      case 0:
        return (ScrollView) rootView;
      case 1:
        return (ScrollView) rootView;
      default:
        return (ScrollView) rootView;
    }
  }

  public DialogBinding(ScrollView rootView, View dialogMessage, ScrollView holder, int type) {
    this.type = type;
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.holder = holder;
  }
}

/*
 * Groups the views of several rename layouts under positional field names, with type choosing how
 * getRoot casts the single rootView field. It casts to ScrollView for 0 and 6, RelativeLayout for
 * 1, 5 and other values, RenameSimpleTab for 2, and ConstraintLayout for 3 and 4. Instances are
 * built directly through the constructors: a general one taking any views, two typed ones that
 * take type from the caller, and one that fixes it at 5.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.landetia.commons.views.MyCompatRadioButton;
import com.landetia.commons.views.MyTextInputLayout;
import com.landetia.commons.views.MyTextView;
import com.landetia.commons.views.RenameSimpleTab;

public final class RenameTabBinding implements ViewBinding {
  // Which layout this instance was created for.
  public final int type;

  public final ViewGroup rootView;

  public final View firstView;

  /**
   * In all three typed constructors this is a TextInputEditText.
   */
  public final View secondView;

  public final View thirdView;

  /**
   * In all three typed constructors this is a MyTextInputLayout.
   */
  public final View fourthView;

  public final View fifthView;

  public final View sixthView;

  public RenameTabBinding(ViewGroup rootView, View firstView,
      View secondView, View thirdView, View fourthView,
      View fifthView, View sixthView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
  }

  /**
   * All arms cast the same field, so a ScrollView-rooted instance throws ClassCastException here.
   */
  public final RelativeLayout getRelativeRoot() {
    int type = this.type;
    ViewGroup rootView = this.rootView;
    switch (type) {
      case 1:
        return (RelativeLayout) rootView;
      case 5:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  @Override
  public final View getRoot() {
    // Example: the constructor that fixes type 5 has a RelativeLayout root, so getRoot goes to
    // getRelativeRoot and the cast holds.
    switch (type) {
      case 0:
        return getScrollRoot();
      case 1:
        return getRelativeRoot();
      case 2:
        return (RenameSimpleTab) rootView;
      case 3:
        return getConstraintRoot();
      case 4:
        return getConstraintRoot();
      case 5:
        return getRelativeRoot();
      case 6:
        return getScrollRoot();
      default:
        return getRelativeRoot();
    }
  }

  public final ScrollView getScrollRoot() {
    int type = this.type;
    ViewGroup rootView = this.rootView;
    switch (type) {
      case 0:
        return (ScrollView) rootView;
      default:
        return (ScrollView) rootView;
    }
  }

  public final ConstraintLayout getConstraintRoot() {
    int type = this.type;
    ViewGroup rootView = this.rootView;
    switch (type) {
      case 3:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * A RelativeLayout root fits types 1, 5 and unlisted values; types 0, 3, 4 and 6 would fail the
   * ScrollView or ConstraintLayout cast in getRoot.
   */
  public RenameTabBinding(RelativeLayout rootView, MyTextInputLayout fourthView,
      RelativeLayout firstView, MyCompatRadioButton thirdView,
      RadioGroup fifthView, MyCompatRadioButton sixthView,
      TextInputEditText secondView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.fourthView = fourthView;
    this.firstView = firstView;
    this.thirdView = thirdView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.secondView = secondView;
  }

  /**
   * A ScrollView root fits types 0 and 6; types 1, 3, 4, 5 and unlisted values would fail the
   * RelativeLayout or ConstraintLayout cast in getRoot.
   */
  public RenameTabBinding(ScrollView rootView, TextInputEditText secondView,
      MyTextInputLayout fourthView, LinearLayout sixthView,
      TextView thirdView, View fifthView,
      ScrollView firstView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.secondView = secondView;
    this.fourthView = fourthView;
    this.sixthView = sixthView;
    this.thirdView = thirdView;
    this.fifthView = fifthView;
    this.firstView = firstView;
  }

  /**
   * Fixes type 5, so getRoot always reaches getRelativeRoot, which the RelativeLayout root
   * satisfies.
   */
  public RenameTabBinding(RelativeLayout rootView, MyTextView firstView,
      TextInputEditText secondView, MyTextInputLayout fourthView,
      RelativeLayout sixthView, TextInputEditText thirdView,
      MyTextInputLayout fifthView) {
    type = 5;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.fourthView = fourthView;
    this.sixthView = sixthView;
    this.thirdView = thirdView;
    this.fifthView = fifthView;
  }
}

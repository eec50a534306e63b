/*
 * Maps four different form layouts, each under a ScrollView, onto one set of positional fields.
 * Each typed constructor fixes type to 0, 1, 2 or 3 and places its widgets in those slots in its
 * own order. getRoot ignores type and always returns root, so type matters only to callers
 * deciding how to cast the other fields. Slots are declared as View, and extraItem as Object,
 * because the same name holds unrelated widgets across layouts: a checkbox in one and a radio
 * button or image in another.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.landetia.commons.views.ColorPickerSquare;
import com.landetia.commons.views.MyAppCompatCheckbox;
import com.landetia.commons.views.MyCompatRadioButton;
import com.landetia.commons.views.MyEditText;
import com.landetia.commons.views.MyTextInputLayout;
import com.landetia.commons.views.MyTextView;

public final class ScrollableFormBinding implements ViewBinding {
  // Which layout this instance was created for.
  public final int type;

  public final ScrollView root;

  /**
   * ImageView for types 0 and 2, LinearLayout for type 1, MyAppCompatCheckbox for type 3.
   */
  public final View firstCheckbox;

  public final View secondCheckbox;

  public final View inputLayout;

  public final View firstHolder;

  public final View secondHolder;

  public final View textView;

  /**
   * TextInputEditText only for type 3; ImageView for type 0 and MyCompatRadioButton for types 1
   * and 2.
   */
  public final View inputEditText;

  /**
   * MyAppCompatCheckbox only for type 3; ImageView for type 0 and MyCompatRadioButton for types 1
   * and 2.
   */
  public final View thirdCheckbox;

  public final View fourthHolder;

  public final View fourthCheckbox;

  /**
   * MyTextView for types 0 and 3, MyCompatRadioButton for type 2, RadioGroup for type 1.
   */
  public final View secondTextView;

  public final View fifthCheckbox;

  public final View thirdHolder;

  /**
   * RelativeLayout for type 3, ConstraintLayout for type 0, RadioGroup for type 2,
   * MyAppCompatCheckbox for type 1.
   */
  public final View fifthHolder;

  /**
   * Declared Object because type 1 stores an IncludedLayoutBinding, not a View; the other types
   * store a RelativeLayout, a Flow or a checkbox.
   */
  public final Object extraItem;

  /**
   * Type 3: five checkboxes, each stored beside a RelativeLayout holder slot, plus a text input
   * layout and its edit text.
   */
  public ScrollableFormBinding(ScrollView root, RelativeLayout layout, MyTextView view,
      MyTextView secondTextView, MyAppCompatCheckbox firstCheckbox, RelativeLayout firstHolder,
      MyAppCompatCheckbox secondCheckbox, RelativeLayout secondHolder,
      MyTextInputLayout inputLayout, MyTextView textView, TextInputEditText inputEditText,
      MyAppCompatCheckbox thirdCheckbox, RelativeLayout thirdHolder,
      MyAppCompatCheckbox fourthCheckbox, RelativeLayout fourthHolder,
      MyAppCompatCheckbox fifthCheckbox, RelativeLayout fifthHolder, RelativeLayout extraItem) {
    type = 3;
    this.root = root;
    this.secondTextView = secondTextView;
    this.firstCheckbox = firstCheckbox;
    this.firstHolder = firstHolder;
    this.secondCheckbox = secondCheckbox;
    this.secondHolder = secondHolder;
    this.inputLayout = inputLayout;
    this.textView = textView;
    this.inputEditText = inputEditText;
    this.thirdCheckbox = thirdCheckbox;
    this.thirdHolder = thirdHolder;
    this.fourthCheckbox = fourthCheckbox;
    this.fourthHolder = fourthHolder;
    this.fifthCheckbox = fifthCheckbox;
    this.fifthHolder = fifthHolder;
    this.extraItem = extraItem;
  }

  @Override
  public final View getRoot() {
    // Needs no cast, since root is already declared a ScrollView whatever type holds.
    return root;
  }

  /**
   * Type 0: seven ImageView slots, with a ColorPickerSquare in fifthCheckbox, a MyEditText in
   * fourthHolder, a ConstraintLayout in fifthHolder and a Flow in extraItem.
   */
  public ScrollableFormBinding(ScrollView root, ImageView firstCheckbox, RelativeLayout layout,
      ImageView secondCheckbox, ImageView inputLayout, RelativeLayout firstHolder,
      RelativeLayout secondHolder, ImageView textView, ImageView inputEditText,
      ImageView thirdCheckbox, MyEditText fourthHolder, MyTextView view,
      ImageView fourthCheckbox, MyTextView secondTextView, ColorPickerSquare fifthCheckbox,
      RelativeLayout thirdHolder, ConstraintLayout fifthHolder, Flow extraItem) {
    type = 0;
    this.root = root;
    this.firstCheckbox = firstCheckbox;
    this.secondCheckbox = secondCheckbox;
    this.inputLayout = inputLayout;
    this.firstHolder = firstHolder;
    this.secondHolder = secondHolder;
    this.textView = textView;
    this.inputEditText = inputEditText;
    this.thirdCheckbox = thirdCheckbox;
    this.fourthHolder = fourthHolder;
    this.fourthCheckbox = fourthCheckbox;
    this.secondTextView = secondTextView;
    this.fifthCheckbox = fifthCheckbox;
    this.thirdHolder = thirdHolder;
    this.fifthHolder = fifthHolder;
    this.extraItem = extraItem;
  }

  /**
   * Type 2: radio buttons fill most slots, thirdHolder and fifthHolder take RadioGroups, and
   * extraItem takes a checkbox.
   */
  public ScrollableFormBinding(ScrollView root, MyTextView view, LinearLayout inputLayout,
      MyAppCompatCheckbox textView, ImageView firstCheckbox, MyCompatRadioButton inputEditText,
      MyCompatRadioButton thirdCheckbox, MyCompatRadioButton fourthCheckbox,
      MyCompatRadioButton button, MyCompatRadioButton firstHolder,
      MyCompatRadioButton secondHolder, RadioGroup thirdHolder, MyCompatRadioButton fourthHolder,
      MyCompatRadioButton secondTextView, MyCompatRadioButton fifthCheckbox,
      RadioGroup fifthHolder, ImageView secondCheckbox, MyAppCompatCheckbox extraItem) {
    type = 2;
    this.root = root;
    this.inputLayout = inputLayout;
    this.textView = textView;
    this.firstCheckbox = firstCheckbox;
    this.inputEditText = inputEditText;
    this.thirdCheckbox = thirdCheckbox;
    this.fourthCheckbox = fourthCheckbox;
    this.firstHolder = firstHolder;
    this.secondHolder = secondHolder;
    this.thirdHolder = thirdHolder;
    this.fourthHolder = fourthHolder;
    this.secondTextView = secondTextView;
    this.fifthCheckbox = fifthCheckbox;
    this.fifthHolder = fifthHolder;
    this.secondCheckbox = secondCheckbox;
    this.extraItem = extraItem;
  }

  /**
   * Type 1: radio buttons fill most slots, firstHolder and secondTextView take RadioGroups, and
   * extraItem takes an IncludedLayoutBinding.
   */
  public ScrollableFormBinding(ScrollView root, MyTextView view, LinearLayout firstCheckbox,
      MyCompatRadioButton secondCheckbox, MyCompatRadioButton inputLayout,
      MyCompatRadioButton textView, MyCompatRadioButton inputEditText,
      MyCompatRadioButton thirdCheckbox, MyCompatRadioButton fourthCheckbox,
      MyCompatRadioButton button, RadioGroup firstHolder, MyCompatRadioButton secondHolder,
      MyCompatRadioButton thirdHolder, MyCompatRadioButton fourthHolder,
      RadioGroup secondTextView, MyAppCompatCheckbox fifthCheckbox,
      MyAppCompatCheckbox fifthHolder, IncludedLayoutBinding extraItem) {
    type = 1;
    this.root = root;
    this.firstCheckbox = firstCheckbox;
    this.secondCheckbox = secondCheckbox;
    this.inputLayout = inputLayout;
    this.textView = textView;
    this.inputEditText = inputEditText;
    this.thirdCheckbox = thirdCheckbox;
    this.fourthCheckbox = fourthCheckbox;
    this.firstHolder = firstHolder;
    this.secondHolder = secondHolder;
    this.thirdHolder = thirdHolder;
    this.fourthHolder = fourthHolder;
    this.secondTextView = secondTextView;
    this.fifthCheckbox = fifthCheckbox;
    this.fifthHolder = fifthHolder;
    this.extraItem = extraItem;
  }
}

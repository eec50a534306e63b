/*
 * Binding for a LinearLayout root holding two TextInputEditText fields; both constructors store
 * just these three views, and getRoot returns the root unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.landetia.commons.views.MyTextInputLayout;

public final class TextInputPairBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public TextInputPairBinding(LinearLayout rootView, TextInputEditText firstInput,
      MyTextInputLayout firstInputLayout, TextInputEditText secondInput) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }

  @Override
  public final View getRoot() {
    // Returns the stored LinearLayout directly; this class keeps no type and does no dispatch.
    return rootView;
  }

  public TextInputPairBinding(LinearLayout rootView, TextInputEditText firstInput,
      MyTextInputLayout firstInputLayout, TextInputEditText secondInput, int variant) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }
}

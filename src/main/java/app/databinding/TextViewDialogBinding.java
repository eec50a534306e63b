/*
 * Inflates the text-view dialog layout, whose root view is itself the MyTextView, so rootView and
 * textViewDialog refer to the same object and type is 0.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;

public final class TextViewDialogBinding implements ViewBinding {
  // Which layout this instance was created for.
  public final int type;

  public final MyTextView rootView;

  public final MyTextView textViewDialog;

  public TextViewDialogBinding(MyTextView rootView, MyTextView textViewDialog, int type) {
    this.type = type;
    this.rootView = rootView;
    this.textViewDialog = textViewDialog;
  }

  public static TextViewDialogBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_textview, null, false);
    // Guards the inflate result before the cast; a root of any class other than MyTextView would
    // instead throw ClassCastException below.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    MyTextView textViewDialog = (MyTextView) root;

    return new TextViewDialogBinding(textViewDialog, textViewDialog, 0);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

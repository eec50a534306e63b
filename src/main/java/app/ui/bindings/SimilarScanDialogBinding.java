/*
 * Inflates a layout and keeps references to its title bar and text views. inflate creates the view
 * tree and checks each required child by ID. It throws with the first missing ID's resource name,
 * and otherwise builds a variant 1 binding whose getRoot is the inflated LinearLayout. A second
 * constructor, with variant 0, stores views of other types in the same fields, so several fields
 * are typed View, ViewGroup or Object and getRoot switches on variant.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landetia.commons.views.MyAppCompatCheckbox;
import com.landetia.commons.views.MyCompatRadioButton;
import com.landetia.galleryapp.R;

import app.databinding.ItemOptions;

public final class SimilarScanDialogBinding implements ViewBinding {
  // Tells which layout this binding holds; getRoot() picks the root view by it.
  public final int variant;

  public final LinearLayout rootView;

  public final ViewGroup scrollView;

  public final TextView titleText;

  public final View titleBar;

  public final View firstText;

  public final TextView secondText;

  public final TextView cancelText;

  /**
   * Typed Object because the variant 0 constructor stores an ItemOptions here rather than a
   * TextView.
   */
  public final Object scanNowText;

  public SimilarScanDialogBinding(LinearLayout rootView, LinearLayout scrollView, TextView titleText,
      RelativeLayout titleBar, TextView firstText, TextView secondText, TextView cancelText,
      TextView scanNowText) {
    this.variant = 1;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.cancelText = cancelText;
    this.scanNowText = scanNowText;
  }

  public static SimilarScanDialogBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a window or
    // container itself.
    View root = inflater.inflate(R.layout.user_similar_scan_dialog, null, false);

    // The inflated root must be a LinearLayout or this cast throws before any lookup runs.
    LinearLayout rootLayout = (LinearLayout) root;

    int id;
    missingId: {
      id = R.id.ll_total_layout;
      // Checked only so that a missing container fails inflation; the view is not kept.
      if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.memoryregaintitle;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView firstText = ViewBindings.findChildViewById(root, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView secondText = ViewBindings.findChildViewById(root, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView cancelText = ViewBindings.findChildViewById(root, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txt_scanNow;
      TextView scanNowText = ViewBindings.findChildViewById(root, id);
      if (scanNowText == null) {
        break missingId;
      }

      // The inflated root is passed as both rootView and scrollView.
      return new SimilarScanDialogBinding(rootLayout, rootLayout, titleText, titleBar,
        firstText, secondText, cancelText, scanNowText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      // Variant 0 returns scrollView as a ScrollView; any other value, including the 1 set on the
      // inflate path, returns rootView.
      case 0: return (ScrollView) scrollView;
      default: return rootView;
    }
  }

  public SimilarScanDialogBinding(ScrollView scrollView, MyAppCompatCheckbox titleText,
      LinearLayout rootView, RadioGroup firstText, MyCompatRadioButton secondText,
      MyCompatRadioButton cancelText, MyAppCompatCheckbox titleBar, ItemOptions scanNowText) {
    this.variant = 0;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.cancelText = cancelText;
    this.titleBar = titleBar;
    this.scanNowText = scanNowText;
  }
}

/*
 * Keeps references to the views a layout identifies as time labels, previous and next file
 * buttons, a play/pause toggle and a seek bar, and returns the layout's root according to variant.
 * The static bind method looks up each control by ID and throws with the first missing ID's
 * resource name. Otherwise it builds a variant 0 binding rooted at the passed RelativeLayout.
 * Three more constructors store views of other types in the same fields, one taking the variant as
 * an argument, so the fields are typed broadly and getRoot and getRelativeRoot both switch on
 * variant.
 */
package app.ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.landetia.commons.views.MyAppCompatCheckbox;
import com.landetia.commons.views.MyFloatingActionButton;
import com.landetia.commons.views.MyRecyclerView;
import com.landetia.commons.views.MySearchMenu;
import com.landetia.commons.views.MySeekBar;
import com.landetia.commons.views.MyTextInputLayout;
import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public final class VideoControlsBinding implements ViewBinding {
  public final ViewGroup rootView;

  public final TextView currentTimeText;

  public final View durationText;

  public final View nextButton;

  public final ViewGroup container;

  public final View previousButton;

  public final View playPauseButton;

  public final View seekBar;

  /**
   * Unlike the other constructors, this one takes variant from the caller, and that value decides
   * which field getRoot returns and which type it is cast to.
   */
  public VideoControlsBinding(ViewGroup rootView, LinearLayout container, TextView currentTimeText,
      View durationText, TextView nextButton, View previousButton, TextView playPauseButton,
      View seekBar, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.container = container;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.playPauseButton = playPauseButton;
    this.seekBar = seekBar;
  }

  @Override
  public final View getRoot() {
    // Variants 0 and 3 return rootView through getRelativeRoot, 1 returns container as a
    // CoordinatorLayout and 2 returns rootView as a ScrollView. Other values fall to the inner
    // switch: 4 returns rootView as a LinearLayout, and anything else, for example 5 or -1,
    // returns container as a LinearLayout.
    switch (variant) {
      case 0: return getRelativeRoot();
      case 1: return (CoordinatorLayout) container;
      case 2: return (ScrollView) rootView;
      case 3: return getRelativeRoot();
      default: {
        LinearLayout layout;
        switch (variant) {
          case 4: layout = (LinearLayout) rootView; break;
          default: layout = (LinearLayout) container; break;
        }
        return layout;
      }
    }
  }

  public static VideoControlsBinding bind(View rootView) {
    int id;
    // A lookup that returns null breaks out with id left at the ID being sought; only that first
    // missing view is named in the exception.
    missingId: {
      id = R.id.video_curr_time;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.video_next_file;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.video_prev_file;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.video_seekbar;
      MySeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The passed view must be a RelativeLayout or this cast throws; because it comes after the
      // seek bar check, the earlier lookups have already run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.video_toggle_play_pause;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      // These argument types match the variant 0 constructor, and the root goes in as both
      // rootView and container.
      return new VideoControlsBinding(container, currentTimeText, durationText,
          nextButton, previousButton, seekBar, container, playPauseButton);
    }
    // getResourceName supplies the package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Tells which layout this binding holds; getRoot() picks the root view by it.
  public final int variant;

  /**
   * Both branches cast rootView to RelativeLayout; getRoot calls this only for variants 0 and 3,
   * whose dedicated constructors store a RelativeLayout there.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (variant) {
      case 0: return (RelativeLayout) rootView;
      default: return (RelativeLayout) rootView;
    }
  }

  public VideoControlsBinding(RelativeLayout rootView, TextView currentTimeText, TextView durationText,
      ImageView nextButton, ImageView previousButton, MySeekBar seekBar, RelativeLayout container,
      ImageView playPauseButton) {
    this.variant = 0;
    this.rootView = rootView;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.seekBar = seekBar;
    this.container = container;
    this.playPauseButton = playPauseButton;
  }

  public VideoControlsBinding(RelativeLayout rootView, MyAppCompatCheckbox currentTimeText,
      MyTextView durationText, TextInputEditText nextButton, MyTextInputLayout previousButton,
      RelativeLayout container, TextInputEditText playPauseButton, MyTextInputLayout seekBar) {
    // Variant 3 also routes getRoot through getRelativeRoot to the RelativeLayout given as
    // rootView.
    this.variant = 3;
    this.rootView = rootView;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.container = container;
    this.playPauseButton = playPauseButton;
    this.seekBar = seekBar;
  }

  public VideoControlsBinding(CoordinatorLayout container, MyTextView currentTimeText,
      RecyclerViewFastScroller durationText, MyRecyclerView nextButton, RelativeLayout rootView,
      CoordinatorLayout previousButton, MyFloatingActionButton playPauseButton,
      MySearchMenu seekBar) {
    // Variant 1 makes getRoot return the CoordinatorLayout given as container.
    this.variant = 1;
    this.container = container;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.nextButton = nextButton;
    this.rootView = rootView;
    this.previousButton = previousButton;
    this.playPauseButton = playPauseButton;
    this.seekBar = seekBar;
  }
}

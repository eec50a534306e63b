/*
 * Keeps typed references to the editor's draw bar: a colour image with a separate clickable image,
 * an undo image and a width seek bar. The constructor only stores its arguments, and getRoot
 * returns the bar's layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landetia.commons.views.MySeekBar;

/**
 * Binding of the editor's draw bar include. The include root fills both rootView and
 * bottomEditorDrawActions.
 */
public final class DrawActionsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView bottomDrawColor;

  /**
   * bottomDrawColor and bottomDrawColorClickable are two distinct ImageViews, so each needs its
   * own setup.
   */
  public final ImageView bottomDrawColorClickable;

  public final ImageView bottomDrawUndo;

  /**
   * A MySeekBar rather than a platform SeekBar, so its API is that library's.
   */
  public final MySeekBar bottomDrawWidth;

  public final ConstraintLayout bottomEditorDrawActions;

  public DrawActionsBinding(
      ConstraintLayout rootView,
      ImageView bottomDrawColor,
      ImageView bottomDrawColorClickable,
      ImageView bottomDrawUndo,
      MySeekBar bottomDrawWidth,
      ConstraintLayout bottomEditorDrawActions) {
    // Arguments are stored in field order, with no checks and no inflation here.
    this.rootView = rootView;
    this.bottomDrawColor = bottomDrawColor;
    this.bottomDrawColorClickable = bottomDrawColorClickable;
    this.bottomDrawUndo = bottomDrawUndo;
    this.bottomDrawWidth = bottomDrawWidth;
    this.bottomEditorDrawActions = bottomEditorDrawActions;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

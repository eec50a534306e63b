package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * `variant` chooses the cast in getRoot(): 3 gives a RelativeLayout (the confirm-delete-folder
 * dialog), anything else a ConstraintLayout (2 is the set-wallpaper bar, 6 the resize-images
 * dialog). The three views are named after the set-wallpaper bar's; the other layouts store their
 * own views in them.
 */
public final class SetWallpaperActionsBinding implements ViewBinding {
  // Which layout this instance was created for.
  public final int variant;

  public final ViewGroup rootView;

  public final View bottomSetWallpaperActions;

  public final View bottomSetWallpaperAspectRatio;

  public final View bottomSetWallpaperRotate;

  public SetWallpaperActionsBinding(ViewGroup rootView, View bottomSetWallpaperActions,
      View bottomSetWallpaperAspectRatio, View bottomSetWallpaperRotate, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.bottomSetWallpaperActions = bottomSetWallpaperActions;
    this.bottomSetWallpaperAspectRatio = bottomSetWallpaperAspectRatio;
    this.bottomSetWallpaperRotate = bottomSetWallpaperRotate;
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 3:
        return (RelativeLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}

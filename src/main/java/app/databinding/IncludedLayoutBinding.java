package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout that another binding includes. The including bindings only store it.
 */
public final class IncludedLayoutBinding implements ViewBinding {
  public final View rootView;

  public IncludedLayoutBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

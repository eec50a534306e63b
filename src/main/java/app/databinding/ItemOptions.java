package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout that another binding includes. The including bindings only store it.
 */
public final class ItemOptions implements ViewBinding {
  public final View rootView;

  public ItemOptions(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

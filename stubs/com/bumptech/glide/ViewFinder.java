// The view-binding lookup (androidx.viewbinding.ViewBindings.findChildViewById, see stubs/androidx/viewbinding)
// under the name that ScreenBinder calls it by.
package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

package com.landetia.galleryapp.action;

import activities.BaseActivity;
import app.binding.ScreenBinder;
import app.ui.bindings.FragmentHolderBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The photo and video viewer's base; isVideoMode tells which of the two it shows. */
public class ImageVidAction extends BaseActivity {
    public static final int DEFAULT_ID = 0;
    public boolean isVideoMode;
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(9, this));

    public FragmentHolderBinding getBinding() {
        return (FragmentHolderBinding) binding.getValue();
    }
}

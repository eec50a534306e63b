package com.landetia.galleryapp.action;

import android.graphics.Bitmap;

import activities.BaseActivity;
import app.binding.ScreenBinder;
import app.ui.bindings.EditActivityBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The editor, as far as its filter preview and save jobs (TaskRunnable kinds 12 and 13) need it. */
public class EditingAction extends BaseActivity {
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(6, this));
    public Bitmap bitmap;

    public final EditActivityBinding getBinding() {
        return (EditActivityBinding) binding.getValue();
    }
}

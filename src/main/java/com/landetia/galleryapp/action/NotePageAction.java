package com.landetia.galleryapp.action;

import activities.BaseActivity;
import app.binding.ScreenBinder;
import app.models.Medium;
import app.ui.bindings.PhotoViewerBinding;
import fragments.MediaFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.listeners.PathScreen;

/** The media of one folder, as far as TaskRunnable kind 15 needs it. */
public class NotePageAction extends BaseActivity implements PathScreen {
    public String currentPath = "";
    public boolean isOrientationLocked;
    private final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(11, this));

    public PhotoViewerBinding getBinding() {
        return (PhotoViewerBinding) binding.getValue();
    }

    /** The page shown now; none until the viewer pager is written. */
    public MediaFragment getCurrentFragment() {
        return null;
    }

    /** Refreshes the bottom actions for the medium; they come with the viewer pager. */
    public void refreshBottomActions(Medium medium) {
    }
}

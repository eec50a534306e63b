package com.landetia.galleryapp.action;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.landetia.galleryapp.R;

import java.util.ArrayList;

import activities.BaseActivity;
import app.binding.ScreenBinder;
import app.ui.bindings.FileListBinding;
import gallery.ui.MediaFragment;

/**
 * The media grid of one folder: its "directory" extra names the folder (a path, "favorites",
 * "recycle_bin" or "hide"); the grid is a MediaFragment. The media search (TaskRunnable kind 10)
 * goes through items.
 */
public class BadhaDataAction extends BaseActivity {
    /** The media the search goes through. */
    public static ArrayList items = new ArrayList();
    public static ArrayList CACHED_MEDIA = new ArrayList();
    public int listId;
    private FileListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.folder_media_holder);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), new MediaFragment()).commitNow();
        }
    }

    /** The activity_media views, as MediaRefreshTask kind 0 updates them. */
    public final FileListBinding getBinding() {
        if (this.binding == null) {
            this.binding = (FileListBinding) new ScreenBinder(2, this).createBinding();
        }
        return this.binding;
    }

    public void onMediaUpdated() {
    }
}

/*
 * Shows one file handed in through the intent's uri. The uri is first turned into a file path. In
 * video mode the path is passed to VideoPlayerAction and this screen closes; otherwise the file
 * opens in a GalleryView fragment under a toolbar titled with its name. If no path can be found,
 * the screen closes straight away.
 */
package com.landetia.galleryapp.action;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

import activities.BaseActivity;
import app.binding.ScreenBinder;
import belverix.TaskRunner;
import app.models.Medium;
import app.ui.bindings.FragmentHolderBinding;
import com.landetia.galleryapp.R;
import gallery.ui.GalleryView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The viewer of one file opened from outside the gallery (the intent's data): a photo page in the
 * fragment placeholder, or, in video mode, the video player.
 */
public class ImageVidAction extends BaseActivity {
    public static final int DEFAULT_ID = 0;

    /**
     * Read only once, in onCreate; when true this screen just relays the path and never shows
     * anything.
     */
    public boolean isVideoMode;
    /**
     * ScreenBinder kind 9 builds the holder views on the first getBinding call, on the main thread
     * only.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(9, this));

    public FragmentHolderBinding getBinding() {
        return (FragmentHolderBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        String path = getPath(getIntent().getData());
        if (path == null) {
            finish();
            return;
        }
        if (isVideoMode) {
            startActivity(new Intent(this, VideoPlayerAction.class).putExtra("path", path));
            finish();
            return;
        }
        BaseActivity.setupToolbar(this, getBinding().fragmentViewerToolbar);
        // Posted, so TaskRunner kind 17 runs on the main thread after onCreate returns and the
        // toolbar is attached.
        getBinding().fragmentViewerToolbar.post(new TaskRunner(17, this));
        getBinding().fragmentViewerToolbar.setTitle(new File(path).getName());
        // After recreation the fragment manager restores the existing page, so the fragment is
        // only created on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, GalleryView.newInstance(new Medium(new File(path).getName(), path)))
                    .commitNow();
        }
    }

    /** A file uri's path, or the file path the media store holds for a content uri. */
    private String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A content uri is resolved by reading the media store's _data column. A null cursor, an
        // empty result or a failing query all give null, and null closes the screen.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}

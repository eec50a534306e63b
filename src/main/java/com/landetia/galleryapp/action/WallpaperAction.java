/*
 * Lets the user crop one picture and set it as wallpaper. onCreate loads the bitmap from the
 * intent's data through EditingAction.loadBitmap, and it shows a toast and finishes when nothing
 * loads. The menu item asks which screens to use, stores the answer in wallpaperPosition, then
 * starts an asynchronous crop. When the crop completes, the crop view's listener passes the result
 * to a background task, so the screen choice is already stored when that task is created.
 */
package com.landetia.galleryapp.action;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import activities.BaseActivity;

import app.binding.ScreenBinder;
import app.callbacks.LambdaAdapter;
import app.extensions.ActivityUtils;
import app.prefs.TaskRunnable;
import app.ui.bindings.SetWallpaperBinding;

import com.canhub.cropper.CropImageView;
import com.landetia.galleryapp.R;

import core.FeatureFlags;

import dialogs.RadioGroupDialog;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import models.AnimationOption;

/**
 * Set wallpaper (screen 16): the picture named by the intent's data opens in the crop view, where
 * it can be rotated and its aspect ratio chosen; Save asks for the screens to set it on, crops it
 * and sets it (TaskRunnable kind 18).
 */
public final class WallpaperAction extends BaseActivity {
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(16, this));
    // WallpaperManager.FLAG_SYSTEM, FLAG_LOCK or both.
    public int wallpaperPosition = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
    /**
     * Passed to RadioGroupDialog as its current selection; it starts at 0, which is not one of the
     * widths 1 to 4 the options are built with.
     */
    public int cropSize;

    public final SetWallpaperBinding getBinding() {
        return (SetWallpaperBinding) this.binding.getValue();
    }

    public final WallpaperManager getWallpaperManager() {
        // Fetched on each call from the application context rather than from the activity.
        return WallpaperManager.getInstance(getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetWallpaperBinding binding = getBinding();
        setContentView(binding.getRoot());
        setupToolbar(this, binding.setWallpaperToolbar);
        binding.setWallpaperToolbar.inflateMenu(R.menu.menu_editor);
        // Any item of the editor menu leads to confirmWallpaper, because the listener ignores
        // which item was tapped.
        binding.setWallpaperToolbar.setOnMenuItemClickListener(item -> {
            confirmWallpaper();
            return true;
        });
        Uri uri = getIntent().getData();
        // A missing data Uri and a bitmap that fails to load both end in the same toast and
        // finish.
        Bitmap bitmap = uri == null ? null : EditingAction.loadBitmap(this, uri);
        if (bitmap == null) {
            ActivityUtils.showToast(R.string.image_editing_failed, 0, this);
            finish();
            return;
        }
        CropImageView cropImageView = binding.cropImageView;
        // Runs when croppedImageAsync finishes; the result goes to FeatureFlags.runInBackground,
        // not to the main thread.
        cropImageView.setOnCropImageCompleteListener((view, result) ->
                FeatureFlags.runInBackground(new TaskRunnable(result, 18, this)));
        cropImageView.setImageBitmap(bitmap);
        // Each tap turns the image a further 90 degrees.
        binding.bottomSetWallpaperActions.bottomSetWallpaperRotate.setOnClickListener(view -> cropImageView.rotateImage(90));
        binding.bottomSetWallpaperActions.bottomSetWallpaperAspectRatio.setOnClickListener(view -> chooseAspectRatio());
    }

    /** Offers the crop's width to height, 1:1 to 4:1; LambdaAdapter 25 sets the chosen one as cropSize and on the crop view. */
    private void chooseAspectRatio() {
        ArrayList<AnimationOption> options = new ArrayList<>();
        // Builds four options, 1:1, 2:1, 3:1 and 4:1, each keyed by its width.
        for (int width = 1; width <= 4; width++) {
            options.add(new AnimationOption(width, width + ":1"));
        }
        new RadioGroupDialog(this, options, this.cropSize, new LambdaAdapter(25, this), 0);
    }

    private void confirmWallpaper() {
        String[] items = {getString(R.string.home_screen), getString(R.string.lock_screen), getString(R.string.home_and_lock_screen)};
        // Kept in the same order as items, so which indexes both: choosing the third item (2)
        // stores FLAG_SYSTEM | FLAG_LOCK.
        int[] positions = {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK};
        new AlertDialog.Builder(this).setTitle(R.string.set_as_wallpaper).setItems(items, (dialog, which) -> {
            this.wallpaperPosition = positions[which];
            // wallpaperPosition is set before the crop starts, so it is in place when the
            // completion listener runs; the crop is JPEG at quality 90, with width and height 0
            // and RequestSizeOptions.NONE.
            getBinding().cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.NONE, null);
        }).show();
    }
}

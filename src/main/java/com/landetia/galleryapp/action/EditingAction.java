package com.landetia.galleryapp.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import activities.BaseActivity;

import app.binding.ScreenBinder;
import app.core.DeferredTask;
import app.extensions.ActivityUtils;
import app.prefs.TaskRunnable;
import app.ui.bindings.EditActivityBinding;

import com.canhub.cropper.CropImageView;
import com.landetia.galleryapp.R;

import core.FeatureFlags;

import dialogs.ResizeDialog;

import filters.FilterItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The image editor (screen 6). The picture named by the intent's data opens in the crop view, where
 * it can be rotated, flipped, cropped and resized; the filter bar shows it through the filter
 * chosen in the strip. Save writes a new file beside the original, at the size the resize dialog
 * asked for, and closes the screen (TaskRunnable kind 13).
 */
public final class EditingAction extends BaseActivity {
    // Side of the previews in the filter strip, in pixels.
    private static final int FILTER_THUMBNAIL_SIZE = 128;

    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(6, this));
    // The picture that filters apply to: the crop view's result when the filter bar opened.
    public Bitmap bitmap;
    public FilterItem currentFilter;
    private Uri uri;
    // The size the resize dialog asked for, that the saved picture takes; null keeps its own.
    public Point resizeSize;

    public final EditActivityBinding getBinding() {
        return (EditActivityBinding) this.binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditActivityBinding binding = getBinding();
        setContentView(binding.getRoot());
        setupToolbar(this, binding.toolbar);
        binding.toolbar.inflateMenu(R.menu.menu_editor);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            saveImage();
            return true;
        });
        this.uri = getIntent().getData();
        Bitmap original = this.uri == null ? null : loadBitmap(this, this.uri);
        if (original == null) {
            ActivityUtils.showToast(R.string.image_editing_failed, 0, this);
            finish();
            return;
        }
        this.bitmap = original;
        binding.cropImageView.setImageBitmap(original);
        // The primary bar: rootView is the crop/rotate button, overflowMenuAnchor the draw button
        // and overflowMenuIcon the filter button.
        binding.playerControls.rootView.setOnClickListener(view -> showCropRotate());
        binding.playerControls.overflowMenuIcon.setOnClickListener(view -> showFilters());
        // The crop/rotate bar: renamePatternTablayoutHolder is the aspect-ratio button,
        // renameTabPatternNote flips horizontally, renameTabPatternValueLayout flips vertically,
        // renamePatternTablayoutDivider resizes and renameTabPatternView rotates.
        CropImageView cropImageView = binding.cropImageView;
        binding.bottomBar.renamePatternTablayoutHolder.setOnClickListener(view ->
                binding.searchBar.getRoot().setVisibility(binding.searchBar.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.bottomBar.renameTabPatternNote.setOnClickListener(view -> cropImageView.flipImageHorizontally());
        binding.bottomBar.renameTabPatternValueLayout.setOnClickListener(view -> cropImageView.flipImageVertically());
        binding.bottomBar.renameTabPatternView.setOnClickListener(view -> cropImageView.rotateImage(90));
        binding.bottomBar.renamePatternTablayoutDivider.setOnClickListener(view -> new ResizeDialog(this, this.uri.getPath(), (size, path) -> {
            this.resizeSize = (Point) size;
            return kotlin.Unit.INSTANCE;
        }));
        // The aspect-ratio bar: renameTabPatternValue is free, renameTabPatternNote 1:1,
        // renamePatternTablayoutHolder 4:3 and renamePatternTablayoutDivider 16:9.
        binding.searchBar.renameTabPatternValue.setOnClickListener(view -> cropImageView.setFixedAspectRatio(false));
        binding.searchBar.renameTabPatternNote.setOnClickListener(view -> cropImageView.setAspectRatio(1, 1));
        binding.searchBar.renamePatternTablayoutHolder.setOnClickListener(view -> cropImageView.setAspectRatio(4, 3));
        binding.searchBar.renamePatternTablayoutDivider.setOnClickListener(view -> cropImageView.setAspectRatio(16, 9));
        showCropRotate();
    }

    /** The picture at uri, or null when it cannot be read. */
    static Bitmap loadBitmap(Context context, Uri uri) {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            return null;
        }
    }

    private void showCropRotate() {
        EditActivityBinding binding = getBinding();
        binding.cropImageView.setVisibility(View.VISIBLE);
        binding.previewImage.setVisibility(View.GONE);
        binding.bottomBar.getRoot().setVisibility(View.VISIBLE);
        binding.zoomBar.getRoot().setVisibility(View.GONE);
    }

    /**
     * Shows the crop view's current result and, below it, a strip of previews, one per filter
     * (DeferredTask kind 7).
     */
    private void showFilters() {
        EditActivityBinding binding = getBinding();
        Bitmap cropped = binding.cropImageView.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.NONE);
        if (cropped != null) {
            this.bitmap = cropped;
        }
        this.currentFilter = null;
        binding.previewImage.setImageBitmap(this.bitmap);
        binding.previewImage.setVisibility(View.VISIBLE);
        binding.cropImageView.setVisibility(View.GONE);
        binding.bottomBar.getRoot().setVisibility(View.GONE);
        binding.searchBar.getRoot().setVisibility(View.GONE);
        binding.zoomBar.getRoot().setVisibility(View.VISIBLE);
        Bitmap thumbnail = Bitmap.createScaledBitmap(this.bitmap, FILTER_THUMBNAIL_SIZE, FILTER_THUMBNAIL_SIZE * this.bitmap.getHeight() / Math.max(1, this.bitmap.getWidth()), true);
        new DeferredTask(this, 0, thumbnail, 7).run();
    }

    /**
     * Writes the edited picture to a new file beside the original, off the main thread, then hands
     * its path to TaskRunnable kind 13 on the main thread.
     */
    private void saveImage() {
        EditActivityBinding binding = getBinding();
        final Bitmap result;
        if (binding.cropImageView.getVisibility() == View.VISIBLE) {
            result = binding.cropImageView.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.NONE);
        } else if (this.currentFilter != null) {
            result = this.currentFilter.filter.b(Bitmap.createBitmap(this.bitmap));
        } else {
            result = this.bitmap;
        }
        if (result == null) {
            ActivityUtils.showToast(R.string.image_editing_failed, 0, this);
            return;
        }
        final Bitmap saved = this.resizeSize == null ? result : Bitmap.createScaledBitmap(result, this.resizeSize.x, this.resizeSize.y, true);
        final File file = newFile();
        FeatureFlags.runWhenReady(() -> {
            try (OutputStream output = new FileOutputStream(file)) {
                boolean png = file.getName().toLowerCase().endsWith(".png");
                saved.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, output);
            } catch (Exception e) {
                runOnUiThread(() -> ActivityUtils.showToast(R.string.image_editing_failed, 0, this));
                return kotlin.Unit.INSTANCE;
            }
            ArrayList<String> paths = new ArrayList<>();
            paths.add(file.getAbsolutePath());
            runOnUiThread(() -> new TaskRunnable(this, 13, paths).invoke());
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * A name not yet taken beside the original: name_1.ext, name_2.ext... For a picture that has
     * no file path, the app's pictures folder.
     */
    private File newFile() {
        String path = this.uri.getPath();
        File original = "file".equals(this.uri.getScheme()) && path != null ? new File(path) : new File(getExternalFilesDir(null), "edited.jpg");
        String name = original.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : ".jpg";
        File file;
        int i = 1;
        do {
            file = new File(original.getParentFile(), base + "_" + i++ + extension);
        } while (file.exists());
        return file;
    }
}

package com.landetia.galleryapp.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import activities.BaseActivity;

import app.binding.ScreenBinder;
import app.dialogs.ColorPickedCallback;
import app.core.DeferredTask;
import app.dialogs.ColorPickerDialog;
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
import kotlin.Unit;

/**
 * The image editor (screen 6). The picture named by the intent's data opens in the crop view, where
 * it can be rotated, flipped, cropped and resized; the filter bar shows it through the filter
 * chosen in the strip, and the draw bar on the draw canvas, where a finger draws on it. Save writes
 * a new file beside the original (a picture with no file path goes to the Pictures folder), at the
 * size and under the name that the resize dialog asked for, and closes the screen (TaskRunnable
 * kind 13).
 */
public final class EditingAction extends BaseActivity {
    // Side of the previews in the filter strip, in pixels.
    private static final int FILTER_THUMBNAIL_SIZE = 128;
    // The stroke width that the draw bar starts with, in pixels.
    private static final int DEFAULT_BRUSH_SIZE = 20;
    // The aspect ratios that the aspect-ratio bar's "Other" offers.
    private static final String[] OTHER_ASPECT_RATIOS = {"3:2", "2:3", "3:4", "5:4", "4:5", "2:1", "9:16"};

    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(6, this));
    // The picture that filters apply to: the crop view's result when the filter bar opened.
    public Bitmap bitmap;
    public FilterItem currentFilter;
    private Uri uri;
    // The file that the resize dialog named; null saves under a new name.
    private File savedFile;
    private int drawColor;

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
        binding.bottomEditorPrimaryActions.rootView.setOnClickListener(view -> showCropRotate());
        binding.bottomEditorPrimaryActions.overflowMenuAnchor.setOnClickListener(view -> showDraw());
        binding.bottomEditorPrimaryActions.overflowMenuIcon.setOnClickListener(view -> showFilters());
        // The crop/rotate bar: firstView is the aspect-ratio button, thirdView flips horizontally,
        // fourthView flips vertically, fifthView resizes and sixthView rotates.
        CropImageView cropImageView = binding.cropImageView;
        binding.bottomEditorCropRotateActions.firstView.setOnClickListener(view ->
                binding.bottomAspectRatios.getRoot().setVisibility(binding.bottomAspectRatios.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.bottomEditorCropRotateActions.thirdView.setOnClickListener(view -> cropImageView.flipImageHorizontally());
        binding.bottomEditorCropRotateActions.fourthView.setOnClickListener(view -> cropImageView.flipImageVertically());
        binding.bottomEditorCropRotateActions.sixthView.setOnClickListener(view -> cropImageView.rotateImage(90));
        binding.bottomEditorCropRotateActions.fifthView.setOnClickListener(view -> resize());
        // The aspect-ratio bar: secondView is free, thirdView 1:1, firstView 4:3, fifthView 16:9
        // and fourthView ("Other") offers more.
        binding.bottomAspectRatios.secondView.setOnClickListener(view -> cropImageView.setFixedAspectRatio(false));
        binding.bottomAspectRatios.thirdView.setOnClickListener(view -> cropImageView.setAspectRatio(1, 1));
        binding.bottomAspectRatios.firstView.setOnClickListener(view -> cropImageView.setAspectRatio(4, 3));
        binding.bottomAspectRatios.fifthView.setOnClickListener(view -> cropImageView.setAspectRatio(16, 9));
        binding.bottomAspectRatios.fourthView.setOnClickListener(view -> new AlertDialog.Builder(this).setItems(OTHER_ASPECT_RATIOS, (dialog, which) -> {
            String[] sides = OTHER_ASPECT_RATIOS[which].split(":");
            cropImageView.setAspectRatio(Integer.parseInt(sides[0]), Integer.parseInt(sides[1]));
        }).show());
        // The draw bar: the colour button opens the colour picker (ColorPickedCallback kind 4), the seek
        // bar sets the stroke width and undo removes the last stroke.
        binding.bottomEditorDrawActions.bottomDrawColorClickable.setOnClickListener(view -> new ColorPickerDialog(this, this.drawColor, this.drawColor, new ColorPickedCallback(4, this)));
        binding.bottomEditorDrawActions.bottomDrawUndo.setOnClickListener(view -> binding.drawCanvas.undo());
        binding.bottomEditorDrawActions.bottomDrawWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.drawCanvas.setBrushSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.bottomEditorDrawActions.bottomDrawWidth.setProgress(DEFAULT_BRUSH_SIZE);
        setDrawColor(ActivityUtils.getConfig(this).getPrimaryColor());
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
        keepEdits();
        binding.cropImageView.setVisibility(View.VISIBLE);
        binding.defaultImageView.setVisibility(View.GONE);
        binding.bottomEditorCropRotateActions.getRoot().setVisibility(View.VISIBLE);
        binding.bottomEditorFilterActions.getRoot().setVisibility(View.GONE);
    }

    /** Shows the picture as edited on the draw canvas, with the draw bar below it. */
    private void showDraw() {
        EditActivityBinding binding = getBinding();
        binding.drawCanvas.setBackgroundBitmap(editedImage());
        binding.drawCanvas.setVisibility(View.VISIBLE);
        binding.bottomEditorDrawActions.getRoot().setVisibility(View.VISIBLE);
        binding.cropImageView.setVisibility(View.GONE);
        binding.defaultImageView.setVisibility(View.GONE);
        binding.bottomEditorCropRotateActions.getRoot().setVisibility(View.GONE);
        binding.bottomAspectRatios.getRoot().setVisibility(View.GONE);
        binding.bottomEditorFilterActions.getRoot().setVisibility(View.GONE);
    }

    /**
     * Leaving the draw bar or a chosen filter, the strokes or the filter go on into the crop view,
     * which the other bars start from.
     */
    private void keepEdits() {
        EditActivityBinding binding = getBinding();
        if (binding.drawCanvas.getVisibility() == View.VISIBLE || (binding.defaultImageView.getVisibility() == View.VISIBLE && this.currentFilter != null)) {
            setEditedImage(editedImage());
            binding.drawCanvas.setVisibility(View.GONE);
            binding.bottomEditorDrawActions.getRoot().setVisibility(View.GONE);
        }
    }

    /** The picture as edited goes into the crop view, which drops its flips: the picture already carries them. */
    private void setEditedImage(Bitmap edited) {
        getBinding().cropImageView.setImageBitmap(edited);
        getBinding().cropImageView.setFlippedHorizontally(false);
        getBinding().cropImageView.setFlippedVertically(false);
    }

    /** The colour that the strokes take, shown on the draw bar's colour dot. */
    public void setDrawColor(int color) {
        this.drawColor = color;
        getBinding().drawCanvas.setColor(color);
        getBinding().bottomEditorDrawActions.bottomDrawColor.setColorFilter(color);
    }

    /**
     * Asks for a size, that the picture as edited takes in the crop view (where a later crop or
     * rotation starts from it, free of the aspect ratio), and for the name of the saved picture.
     */
    private void resize() {
        Bitmap edited = editedImage();
        new ResizeDialog(this, newFile().getPath(), new Point(edited.getWidth(), edited.getHeight()), (size, path) -> {
            setEditedImage(Bitmap.createScaledBitmap(edited, ((Point) size).x, ((Point) size).y, true));
            getBinding().cropImageView.setFixedAspectRatio(false);
            this.savedFile = new File((String) path);
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the crop view's current result and, below it, a strip of previews, one per filter
     * (DeferredTask kind 7).
     */
    private void showFilters() {
        EditActivityBinding binding = getBinding();
        keepEdits();
        Bitmap cropped = binding.cropImageView.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.NONE);
        if (cropped != null) {
            this.bitmap = cropped;
        }
        this.currentFilter = null;
        binding.defaultImageView.setImageBitmap(this.bitmap);
        binding.defaultImageView.setVisibility(View.VISIBLE);
        binding.cropImageView.setVisibility(View.GONE);
        binding.bottomEditorCropRotateActions.getRoot().setVisibility(View.GONE);
        binding.bottomAspectRatios.getRoot().setVisibility(View.GONE);
        binding.bottomEditorFilterActions.getRoot().setVisibility(View.VISIBLE);
        Bitmap thumbnail = Bitmap.createScaledBitmap(this.bitmap, FILTER_THUMBNAIL_SIZE, FILTER_THUMBNAIL_SIZE * this.bitmap.getHeight() / Math.max(1, this.bitmap.getWidth()), true);
        new DeferredTask(this, 0, thumbnail, 7).run();
    }

    /** The picture as the shown bar makes it: cropped, filtered or drawn on. */
    private Bitmap editedImage() {
        EditActivityBinding binding = getBinding();
        if (binding.cropImageView.getVisibility() == View.VISIBLE) {
            return binding.cropImageView.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.NONE);
        } else if (binding.drawCanvas.getVisibility() == View.VISIBLE) {
            return binding.drawCanvas.getBitmap();
        } else if (this.currentFilter != null) {
            return this.currentFilter.filter.processFilter(Bitmap.createBitmap(this.bitmap));
        }
        return this.bitmap;
    }

    /**
     * Writes the edited picture to a new file, off the main thread, then hands its path to
     * TaskRunnable kind 13 on the main thread.
     */
    private void saveImage() {
        final Bitmap result = editedImage();
        if (result == null) {
            ActivityUtils.showToast(R.string.image_editing_failed, 0, this);
            return;
        }
        final File file = this.savedFile == null ? newFile() : this.savedFile;
        FeatureFlags.runInBackground(() -> {
            try (OutputStream output = new FileOutputStream(file)) {
                boolean png = file.getName().toLowerCase().endsWith(".png");
                result.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, output);
            } catch (Exception e) {
                runOnUiThread(() -> ActivityUtils.showToast(R.string.image_editing_failed, 0, this));
                return Unit.INSTANCE;
            }
            ArrayList<String> paths = new ArrayList<>();
            paths.add(file.getAbsolutePath());
            runOnUiThread(() -> new TaskRunnable(this, 13, paths).invoke());
            return Unit.INSTANCE;
        });
    }

    /**
     * A name not yet taken beside the original: name_1.ext, name_2.ext... For a picture that has
     * no file path, the public Pictures folder, which the gallery lists.
     */
    private File newFile() {
        String path = this.uri.getPath();
        File original = "file".equals(this.uri.getScheme()) && path != null ? new File(path) : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "edited.jpg");
        original.getParentFile().mkdirs();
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

package com.landetia.galleryapp.action;

import android.content.Intent;
import android.net.Uri;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.landetia.commons.views.MyAppCompatCheckbox;

import activities.BaseActivity;
import app.binding.ScreenBinder;
import app.extensions.ActivityUtils;
import app.prefs.TaskRunnable;
import app.ui.bindings.PropertiesBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import theme.ThemeRefresher;

/**
 * The settings screen, started by the drawer. Its check-box rows show and change the preferences
 * that the rest of the app reads.
 */
public final class SettingsAction extends BaseActivity {
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(14, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBackgroundColor(ThemeRefresher.getBackgroundColor(this));
        setContentView(((PropertiesBinding) bindingLazy.getValue()).rootLayout);
    }

    @Override
    public final void onResume() {
        super.onResume();
        PropertiesBinding binding = (PropertiesBinding) bindingLazy.getValue();
        BaseActivity.setupToolbar(this, binding.toolbar);
        bindCheckbox(binding.option1Row, binding.option1Checkbox, "allow_down_gesture", true);
        bindCheckbox(binding.option21Row, binding.option21Checkbox, "keep_last_modified", true);
        bindCheckbox(binding.option29Row, binding.option29Checkbox, "show_hidden_media", false);
        bindCheckbox(binding.option32Row, binding.option32Checkbox, "show_recycle_bin_at_folders", true);
        bindCheckbox(binding.option35Row, binding.option35Checkbox, "use_english", false);
        // The viewer's side taps (GalleryGestureListener) and its details line (GalleryView).
        bindCheckbox(binding.option2Row, binding.option2Checkbox, "allow_instant_change", false);
        bindCheckbox(binding.option28Row, binding.option28Checkbox, "show_extended_details", false);
        bindCheckbox(binding.option36Row, binding.option36Checkbox, "use_recycle_bin", true);
        showRecycleBinSize(binding);
        // The excluded and hidden folders rows open their screens.
        binding.row13.setOnClickListener(view -> startActivity(new Intent(this, BaharFoldersAction.class)));
        binding.row15.setOnClickListener(view -> startActivity(new Intent(this, NodekhataFolderAction.class)));
        // Export and import favorites: the user picks the file, the result hands its stream on.
        binding.row4.setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain").putExtra(Intent.EXTRA_TITLE, "favorites.txt"), EXPORT_FAVORITES));
        binding.row9.setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain"), IMPORT_FAVORITES));
    }

    private static final int EXPORT_FAVORITES = 1004;
    private static final int IMPORT_FAVORITES = 1005;

    /** The favorites are written to the created file (TaskRunnable kind 16) or read from the opened one (kind 17). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        if (resultCode != RESULT_OK || uri == null || (requestCode != EXPORT_FAVORITES && requestCode != IMPORT_FAVORITES)) {
            return;
        }
        try {
            if (requestCode == EXPORT_FAVORITES) {
                new TaskRunnable(this, 16, getContentResolver().openOutputStream(uri)).invoke();
            } else {
                new TaskRunnable(getContentResolver().openInputStream(uri), 17, this).invoke();
            }
        } catch (Exception e) {
            ActivityUtils.showError(this, e);
        }
    }

    /** The empty-recycle-bin row shows the bin's size; a tap asks, then deletes everything in the bin. */
    private void showRecycleBinSize(PropertiesBinding binding) {
        long size = 0;
        for (app.models.Medium medium : app.directory.MediaFetcher.getMedia(this, "recycle_bin")) {
            size += medium.size;
        }
        binding.label4Text.setText(registry.DuplicateRegistry.formatSize(size));
        binding.row3.setOnClickListener(view -> new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(com.landetia.galleryapp.R.string.empty_recycle_bin_confirmation)
                .setPositiveButton(com.landetia.galleryapp.R.string.yes, (dialog, which) -> {
                    kotlin.io.FilesKt.deleteRecursively(new java.io.File(storage.FileOperations.getRecycleBinPath(this)));
                    showRecycleBinSize(binding);
                })
                .setNegativeButton(com.landetia.galleryapp.R.string.no, null).show());
    }

    /** The box shows the preference; a tap on the row or the box writes it back. */
    private void bindCheckbox(RelativeLayout row, MyAppCompatCheckbox checkbox, String key, boolean defaultValue) {
        SharedPreferences prefs = ActivityUtils.getConfig(this).prefs;
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(prefs.getBoolean(key, defaultValue));
        checkbox.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(key, checked).apply());
        row.setOnClickListener(view -> checkbox.toggle());
    }
}

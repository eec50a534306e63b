/*
 * Shows the settings screen and ties each row to stored preferences. The check boxes read and
 * write booleans in the config's SharedPreferences. The two bit rows pack a multi-choice dialog
 * into one int. The other rows open folder screens, a style dialog, the system document picker or
 * an empty-bin confirmation. onResume binds every row again each time the screen comes back, so
 * values changed elsewhere show up again. Export and import go out to the picker with a request
 * code, and onActivityResult hands the opened stream to TaskRunnable.
 */
package com.landetia.galleryapp.action;

import android.content.Intent;
import android.net.Uri;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import com.landetia.commons.views.MyAppCompatCheckbox;
import com.landetia.commons.views.MyCompatRadioButton;
import com.landetia.galleryapp.R;

import java.io.File;

import activities.BaseActivity;
import app.binding.ScreenBinder;
import app.callbacks.LambdaAdapter;
import app.config.AppPreferences;
import app.controllers.RadioDialogController;
import app.directory.MediaFetcher;
import app.extensions.ActivityUtils;
import app.models.Medium;
import app.prefs.TaskRunnable;
import app.ui.bindings.DirectoryItemBinding;
import app.ui.bindings.PropertiesBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.FilesKt;
import registry.DuplicateRegistry;
import storage.FileOperations;
import theme.ThemeRefresher;

/**
 * The settings screen, started by the drawer. Its check-box rows show and change the preferences
 * that the rest of the app reads.
 */
public final class SettingsAction extends BaseActivity {
    /**
     * Built on the first getValue with no locking (NONE). onCreate reads it first on the main
     * thread, so the layout exists before onResume touches its views.
     */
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
        // Everything below runs on each resume rather than once in onCreate, so each box reloads
        // its stored value and every listener is set again; a listener set again replaces the old
        // one, so none pile up.
        PropertiesBinding binding = (PropertiesBinding) bindingLazy.getValue();
        BaseActivity.setupToolbar(this, binding.toolbar);
        // Each key is read with the default given here while it was never stored; any change
        // writes the key, even when the new value equals the default.
        bindCheckbox(binding.settingsAllowDownGestureHolder, binding.settingsAllowDownGesture, "allow_down_gesture", true);
        bindCheckbox(binding.settingsKeepLastModifiedHolder, binding.settingsKeepLastModified, "keep_last_modified", true);
        bindCheckbox(binding.settingsShowHiddenItemsHolder, binding.settingsShowHiddenItems, "show_hidden_media", false);
        bindCheckbox(binding.settingsShowRecycleBinHolder, binding.settingsShowRecycleBin, "show_recycle_bin_at_folders", true);
        bindCheckbox(binding.settingsUseEnglishHolder, binding.settingsUseEnglish, "use_english", false);
        // The viewer's side taps (GalleryGestureListener) and its details line (GalleryView).
        bindCheckbox(binding.settingsAllowInstantChangeHolder, binding.settingsAllowInstantChange, "allow_instant_change", false);
        bindCheckbox(binding.settingsShowExtendedDetailsHolder, binding.settingsShowExtendedDetails, "show_extended_details", false);
        bindCheckbox(binding.settingsUseRecycleBinHolder, binding.settingsUseRecycleBin, "use_recycle_bin", true);
        // The viewer's pages open with the system bars hidden (GalleryView).
        bindCheckbox(binding.settingsHideSystemUiHolder, binding.settingsHideSystemUi, "hide_system_ui", false);
        // The bin's sizes are summed again on every resume, so the row matches the bin as it is
        // now.
        showRecycleBinSize(binding);
        // The excluded and hidden folders rows open their screens.
        binding.settingsManageExcludedFoldersHolder.setOnClickListener(view -> startActivity(new Intent(this, BaharFoldersAction.class)));
        binding.settingsManageHiddenFoldersHolder.setOnClickListener(view -> startActivity(new Intent(this, NodekhataFolderAction.class)));
        binding.settingsManageIncludedFoldersHolder.setOnClickListener(view -> startActivity(new Intent(this, IncludedFoldersAction.class)));
        // The folders page's thumbnail style and media count (BrowserAdapter).
        binding.settingsFolderThumbnailStyle.setText(ActivityUtils.getConfig(this).getFolderStyle() == 1 ? R.string.pref_folder_thumbnail_style_value : R.string.folder_style_rounded);
        binding.settingsFolderThumbnailStyleHolder.setOnClickListener(view -> showFolderStyleDialog(binding));
        // The parts of the viewer's details line (GalleryBaseFragment) and the viewer's bottom buttons (NotePageAction).
        AppPreferences config = ActivityUtils.getConfig(this);
        bindBitsRow(binding.settingsManageExtendedDetailsHolder, R.string.pref_manage_extended_details, R.array.extended_details, EXTENDED_DETAILS, "extended_details", config.getExtendedDetails());
        bindBitsRow(binding.settingsManageBottomActionsHolder, R.string.pref_manage_bottom_actions, R.array.bottom_actions, BOTTOM_ACTIONS, "visible_bottom_actions", config.getVisibleBottomActions());
        // Export and import favorites: the user picks the file, the result hands its stream on.
        binding.settingsExportFavoritesHolder.setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain").putExtra(Intent.EXTRA_TITLE, "favorites.txt"), EXPORT_FAVORITES));
        binding.settingsImportFavoritesHolder.setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain"), IMPORT_FAVORITES));
    }

    /**
     * Request codes that tell onActivityResult whether a picker result is an export or an import,
     * so the two must differ.
     */
    private static final int EXPORT_FAVORITES = 1004;
    private static final int IMPORT_FAVORITES = 1005;

    /** The favorites are written to the created file (TaskRunnable kind 16) or read from the opened one (kind 17). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null, for example when the user backs out of the picker, so the Uri is read
        // only when data is there.
        Uri uri = data == null ? null : data.getData();
        // A cancelled picker, a missing Uri or any other request code returns here, before a
        // stream is opened.
        if (resultCode != RESULT_OK || uri == null || (requestCode != EXPORT_FAVORITES && requestCode != IMPORT_FAVORITES)) {
            return;
        }
        // Opening the stream can throw, for instance when the provider refuses the Uri; the catch
        // shows the error instead of letting it escape.
        try {
            if (requestCode == EXPORT_FAVORITES) {
                // Export opens the created document for writing; invoke is called straight away
                // here, not passed to FeatureFlags.runInBackground as in WallpaperAction and
                // WidgetAction.
                new TaskRunnable(this, 16, getContentResolver().openOutputStream(uri)).invoke();
            } else {
                // Import opens the chosen file for reading; this constructor takes the stream
                // first and the activity last, the reverse of export's order.
                new TaskRunnable(getContentResolver().openInputStream(uri), 17, this).invoke();
            }
        } catch (Exception e) {
            ActivityUtils.showError(this, e);
        }
    }

    /** The empty-recycle-bin row shows the bin's size; a tap asks, then deletes everything in the bin. */
    private void showRecycleBinSize(PropertiesBinding binding) {
        // Sizes are summed in a long; an empty bin gives 0, which is still formatted and shown.
        long size = 0;
        for (Medium medium : MediaFetcher.getMedia(this, "recycle_bin")) {
            size += medium.size;
        }
        binding.settingsEmptyRecycleBinSize.setText(DuplicateRegistry.formatSize(size));
        // The listener captures binding so the confirm handler can refresh this same row.
        binding.settingsEmptyRecycleBinHolder.setOnClickListener(view -> new AlertDialog.Builder(this)
                .setMessage(R.string.empty_recycle_bin_confirmation)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Removes the bin folder and everything under it, then recomputes the size,
                    // which also sets the row's click listener again.
                    FilesKt.deleteRecursively(new File(FileOperations.getRecycleBinPath(this)));
                    showRecycleBinSize(binding);
                })
                .setNegativeButton(R.string.no, null).show());
    }

    /** The bits of the details line's parts, in the order of R.array.extended_details. */
    private static final int[] EXTENDED_DETAILS = {1, 2, 4, 8, 16, 32, 64, 128, 0x800};
    /** The bits of the viewer's bottom buttons, in the order of R.array.bottom_actions. */
    private static final int[] BOTTOM_ACTIONS = {1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096, 8192, 16384};

    /** The row lists the parts with the stored ones ticked; OK stores the ticked ones. */
    private void bindBitsRow(RelativeLayout row, int title, int items, int[] bits, String key, int defaultValue) {
        // prefs is fetched once when the row is bound and captured by the click listener.
        SharedPreferences prefs = ActivityUtils.getConfig(this).prefs;
        row.setOnClickListener(view -> {
            // Read on each tap, not when the row is bound, so the dialog reflects the last OK even
            // without a resume.
            int value = prefs.getInt(key, defaultValue);
            boolean[] checked = new boolean[bits.length];
            for (int i = 0; i < bits.length; i++) {
                // Example: a stored 0x805 with EXTENDED_DETAILS ticks items 0 (bit 1), 2 (bit 4)
                // and 8 (bit 0x800).
                checked[i] = (value & bits[i]) != 0;
            }
            new AlertDialog.Builder(this).setTitle(title)
                    .setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // Rebuilt from zero, so only bits in the array survive. Example: with
                        // items 0 and 2 ticked, the result is 1 | 4 = 5.
                        int result = 0;
                        for (int i = 0; i < bits.length; i++) {
                            result |= checked[i] ? bits[i] : 0;
                        }
                        // apply writes to disk later but updates the in-memory value at once, so
                        // the next tap already reads the new int.
                        prefs.edit().putInt(key, result).apply();
                    })
                    .setNegativeButton(R.string.cancel, null).show();
        });
    }

    /** The folder thumbnail style dialog (DirectoryItemBinding variant 0, LambdaAdapter 20); OK stores the choice. */
    private void showFolderStyleDialog(PropertiesBinding binding) {
        // Inflated with no parent, since the view is handed to ThemeRefresher.showDialog to be
        // placed in the dialog.
        ScrollView root = (ScrollView) getLayoutInflater().inflate(R.layout.dialog_change_folder_thumbnail_style, null, false);
        // Three arguments are null; the rest are views of the inflated dialog layout, found by id.
        DirectoryItemBinding dialogBinding = new DirectoryItemBinding(root, null, null, (LinearLayout) root.findViewById(R.id.dialog_folder_style_holder),
                (MyCompatRadioButton) root.findViewById(R.id.dialog_radio_folder_count_brackets), (RadioGroup) root.findViewById(R.id.dialog_radio_folder_count_holder),
                (MyCompatRadioButton) root.findViewById(R.id.dialog_radio_folder_count_line), (MyCompatRadioButton) root.findViewById(R.id.dialog_radio_folder_count_none),
                (MyCompatRadioButton) root.findViewById(R.id.dialog_radio_folder_rounded), (MyCompatRadioButton) root.findViewById(R.id.dialog_radio_folder_square),
                (RadioGroup) root.findViewById(R.id.dialog_radio_folder_style), root);
        RadioDialogController controller = new RadioDialogController(dialogBinding, ActivityUtils.getConfig(this));
        AlertDialog.Builder builder = ThemeRefresher.newDialogBuilder(this).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    controller.refreshViews();
                    // After refreshViews, the row's label is set from controller.folderStyle using
                    // the same test as onResume.
                    binding.settingsFolderThumbnailStyle.setText(controller.folderStyle == 1 ? R.string.pref_folder_thumbnail_style_value : R.string.folder_style_rounded);
                });
        ThemeRefresher.showDialog(this, root, builder, R.string.pref_folder_thumbnail_style, null, false, new LambdaAdapter(20, controller), 0);
    }

    /** The box shows the preference; a tap on the row or the box writes it back. */
    private void bindCheckbox(RelativeLayout row, MyAppCompatCheckbox checkbox, String key, boolean defaultValue) {
        SharedPreferences prefs = ActivityUtils.getConfig(this).prefs;
        // The listener is cleared before setChecked, so loading the stored value does not fire the
        // previous listener and write it back.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(prefs.getBoolean(key, defaultValue));
        // Each change writes at once with apply; the screen has no separate Save step.
        checkbox.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(key, checked).apply());
        // toggle fires the checked-change listener, so a tap on the row writes through the same
        // path as a tap on the box.
        row.setOnClickListener(view -> checkbox.toggle());
    }
}

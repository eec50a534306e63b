package app.callbacks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.landetia.commons.views.MyCompatRadioButton;
import com.landetia.commons.views.MySearchMenu;
import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.BaharFoldersAction;
import com.landetia.galleryapp.action.HomeAction;
import com.landetia.galleryapp.action.WallpaperAction;

import java.util.ArrayList;

import app.controllers.RadioDialogController;

import drawables.DialogTextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

// One shared function object for many callbacks; mode selects which body runs on target.
public final class LambdaAdapter extends Lambda implements Function1 {
    /**
     * Fixed at construction. invoke switches on it, and any value it does not list falls to its
     * default branch, which casts the argument to Throwable.
     */
    public final int mode;
    public final Object target;

    /**
     * Arity 1 matches Function1. The target must have the type that the chosen mode casts it to,
     * or the first call throws ClassCastException.
     */
    public LambdaAdapter(int i, Object obj) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    /**
     * Serves modes 4, 10 and 13; mode 13 reaches the default branch.
     */
    public final void handleResult(int i) {
        int i2;
        Object obj;
        switch (this.mode) {
            case 4:
                obj = this.target;
                app.helpers.ScreenLockController screenLockController = (app.helpers.ScreenLockController) obj;
                i2 = app.helpers.ScreenLockController.retryLimit;
                screenLockController.applyResult(i);
                // applyResult always runs first. Only a result of 0 clears the retry count and
                // countdown start and unlocks.
                if (i == 0) {
                    app.config.AppPreferences appPrefs = screenLockController.preferences;
                    preferences.PreferenceUtils.putInt(appPrefs.sharedPrefs, "password_retry_count", 0);
                    appPrefs.sharedPrefs.edit().putLong("password_count_down_start_ms", 0L).apply();
                    screenLockController.setLocked(false);
                    return;
                }
                return;
            case 10:
                obj = this.target;
                TabLayout.Tab tab = ((TabLayout) ((app.databinding.ManageFolderTitleBinding) obj).overflowMenuAnchor).getTabAt(i);
                // In mode 10 an index with no tab is ignored.
                if (tab != null) {
                    tab.select();
                    return;
                }
                return;
            default:
                obj = this.target;
                TabLayout.Tab selectedTab = ((TabLayout) ((app.databinding.ManageFolderTitleBinding) obj).overflowMenuAnchor).getTabAt(i);
                // In mode 13 an index with no tab throws NullPointerException instead.
                Intrinsics.checkNotNull(selectedTab);
                selectedTab.select();
                return;
        }
    }

    /**
     * Each mode keeps the created dialog on its target, and some also wire buttons. Mode 22
     * reaches the default branch.
     */
    public final void onDialogCreated(AlertDialog alertDialog) {
        Object obj = this.target;
        switch (this.mode) {
            case 5:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                ((app.parser.CssParser) obj).secondary = alertDialog;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                ((app.parser.CssParser) obj).secondary = alertDialog;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                ((app.editing.EditDialog) obj).dialog = alertDialog;
                return;
            case 9:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                ((app.choosers.ChooserDialog) obj).dialog = alertDialog;
                return;
            case 11:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                ((app.dialogs.ColorPickerDialog) obj).dialog = alertDialog;
                return;
            case 12:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                ((app.dialogs.SettingsDialog) obj).dialog = alertDialog;
                return;
            case 14:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                v4.DatePickerDialogHolder datePickerDialogHolder = (v4.DatePickerDialogHolder) obj;
                datePickerDialogHolder.dialog = alertDialog;
                // -1 is AlertDialog.BUTTON_POSITIVE. A listener set straight on the button
                // replaces the dialog's own handler, so the press no longer closes the dialog by
                // itself.
                alertDialog.getButton(-1).setOnClickListener(new clicks.ScreenClickListener(8, datePickerDialogHolder));
                return;
            case 16:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                ((app.choosers.ChooserDialog) obj).dialog = alertDialog;
                return;
            case 17:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                ((appcore.MultiRoleHolder) obj).secondary = alertDialog;
                return;
            case 18:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                ((app.choosers.OptionsDialog) obj).dialog = alertDialog;
                return;
            case 20:
                Intrinsics.checkNotNullParameter(alertDialog, "it");
                RadioDialogController radioDialogController = (RadioDialogController) obj;
                app.ui.bindings.DirectoryItemBinding directoryItemBinding = (app.ui.bindings.DirectoryItemBinding) radioDialogController.binding;
                RadioGroup radioGroup = (RadioGroup) directoryItemBinding.photoCountText;
                Intrinsics.checkNotNullExpressionValue(radioGroup, "dialogRadioFolderStyle");
                // Attached before the saved choice is checked, so the initial check also reaches
                // the listener.
                radioGroup.setOnCheckedChangeListener(new app.widgets.RadioCheckedListener(1, radioDialogController));
                // Folder style 1 checks pinIcon; any other value checks nameText.
                CompoundButton myCompatRadioButton = ((app.config.AppPreferences) radioDialogController.prefs).getFolderStyle() == 1 ? (MyCompatRadioButton) directoryItemBinding.pinIcon : (MyCompatRadioButton) directoryItemBinding.nameText;
                Intrinsics.checkNotNull(myCompatRadioButton);
                myCompatRadioButton.setChecked(true);
                RadioGroup radioGroup2 = (RadioGroup) ((app.ui.bindings.DirectoryItemBinding) radioDialogController.binding).thumbnail;
                Intrinsics.checkNotNullExpressionValue(radioGroup2, "dialogRadioFolderCountHolder");
                radioGroup2.setOnCheckedChangeListener(new app.widgets.RadioCheckedListener(0, radioDialogController));
                int folderCount = ((app.config.AppPreferences) radioDialogController.prefs).getFolderCount();
                // Folder count 1 checks locationIcon, 2 checks rootLayout, and anything else
                // checks lockIcon.
                CompoundButton myCompatRadioButton2 = folderCount != 1 ? folderCount != 2 ? (MyCompatRadioButton) ((app.ui.bindings.DirectoryItemBinding) radioDialogController.binding).lockIcon : (MyCompatRadioButton) ((app.ui.bindings.DirectoryItemBinding) radioDialogController.binding).rootLayout : (MyCompatRadioButton) ((app.ui.bindings.DirectoryItemBinding) radioDialogController.binding).locationIcon;
                Intrinsics.checkNotNull(myCompatRadioButton2);
                myCompatRadioButton2.setChecked(true);
                // Runs once both groups hold the saved choices.
                radioDialogController.refreshViews();
                return;
            case 21:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                dialogs.ResizeImagesState holder = (dialogs.ResizeImagesState) obj;
                holder.dialog = alertDialog;
                DialogTextUtils.setupInput(alertDialog, (TextInputEditText) holder.factorInput);
                // -1 and -2 are the positive and negative buttons. Only the positive one gets a
                // listener, and that listener is handed both.
                Button button = alertDialog.getButton(-1);
                Button button2 = alertDialog.getButton(-2);
                button.setOnClickListener(new app.dialogs.PasswordDialogListener(holder, alertDialog, button, button2));
                return;
            default:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                Window window = alertDialog.getWindow();
                Intrinsics.checkNotNull(window);
                // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, which keeps the keyboard closed when the
                // dialog opens. A dialog without a window throws here.
                window.setSoftInputMode(3);
                alertDialog.getButton(-1).setOnClickListener(new app.picker.ActionClickListener((app.editing.EditDialog) obj, 7, alertDialog));
                return;
        }
    }

    /**
     * Mode 0 reports a failure and unregisters its cache, mode 28 sends Unit, and every other mode
     * cancels its job.
     */
    public final void onError(Throwable th) {
        Object obj;
        switch (this.mode) {
            case 0:
                obj = this.target;
                if (th != null) {
                    ((FileCache) obj).errors.emit(new CacheFailure(th));
                }
                // Runs even when th is null, so the directory's entry is removed either way.
                Object obj2 = FileCache.LOCK;
                FileCache fileCache = (FileCache) obj;
                // INSTANCES is keyed by absolute path, and the removal runs under FileCache.LOCK.
                synchronized (obj2) {
                    FileCache.INSTANCES.remove(fileCache.getDirectory().getAbsolutePath());
                }
                return;
            case 28:
                obj = this.target;
                ((app.coroutines.ChannelSender) obj).send(Unit.INSTANCE);
                return;
            default:
                obj = this.target;
                ((app.sync.CancelableJob) obj).cancel();
                return;
        }
    }

    public final void onPermissionResult(boolean z) {
        Object obj = this.target;
        switch (this.mode) {
            case 3:
                // Only a grant deletes, one item at a time by its path in list order. A denial
                // does nothing.
                if (z) {
                    app.operations.ItemDeleteHandler itemDeleteHandler = (app.operations.ItemDeleteHandler) obj;
                    for (app.models.StoredItem storedItem : (ArrayList<app.models.StoredItem>) itemDeleteHandler.items) {
                        String path = storedItem.path;
                        storage.FileOperations.delete(itemDeleteHandler.context, path, null);
                    }
                }
                return;
            default:
                // Mode 24 reacts only to a denial by showing a toast and closing the activity. A
                // grant does nothing here.
                if (!z) {
                    Activity activity = (HomeAction) obj;
                    app.extensions.ActivityUtils.showToast(R.string.no_storage_permissions, 0, activity);
                    activity.finish();
                }
                return;
        }
    }

    public final void onTextChanged(String str) {
        Object obj = this.target;
        switch (this.mode) {
            case 6:
                Intrinsics.checkNotNullParameter(str, "it");
                // Only text of exactly six characters is parsed, and nothing happens while
                // ignoreChanges is set.
                if (str.length() != 6 || ((app.dialogs.ColorPickerState) obj).ignoreChanges) {
                    return;
                }
                try {
                    // Example: "ff8000" becomes "#ff8000", which is read as RRGGBB with full alpha
                    // and written into hsv.
                    Color.colorToHSV(Color.parseColor("#".concat(str)), ((app.dialogs.ColorPickerState) obj).hsv);
                    ((app.dialogs.ColorPickerState) obj).updateColor();
                    ((app.dialogs.ColorPickerState) obj).notifyChanged();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 15:
                Intrinsics.checkNotNullParameter(str, "text");
                Function1 onSearchTextChangedListener = ((MySearchMenu) obj).getOnSearchTextChangedListener();
                // With no listener set, the text is dropped.
                if (onSearchTextChangedListener != null) {
                    onSearchTextChangedListener.invoke(str);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                BaharFoldersAction baharFoldersAction = (BaharFoldersAction) obj;
                // The query is saved and the filter applied before the list is refreshed.
                app.extensions.ActivityUtils.getConfig(baharFoldersAction).setSearchQuery(str);
                app.extensions.ActivityUtils.getConfig(baharFoldersAction).applyFilter(str);
                int refreshMode = BaharFoldersAction.STABILITY;
                baharFoldersAction.refreshFolderList();
                return;
        }
    }

    public final void onValueChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.mode) {
            case 19:
                Intrinsics.checkNotNullParameter(obj, "it");
                app.widgets.WallpaperSizeHolder wallpaperSizeHolder = (app.widgets.WallpaperSizeHolder) obj2;
                int size = (Integer) obj;
                wallpaperSizeHolder.size = size;
                ((MyTextView) wallpaperSizeHolder.sizeBinding.sizeText).setText(size + "x");
                return;
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                WallpaperAction wallpaperAction = (WallpaperAction) obj2;
                // A value that is not an Integer throws ClassCastException. cropSize is set before
                // the crop view takes it as its aspect ratio.
                wallpaperAction.cropSize = (Integer) obj;
                CropImageView cropImageView = wallpaperAction.getBinding().cropImageView;
                Intrinsics.checkNotNullExpressionValue(cropImageView, "cropImageView");
                cropImageView.setAspectRatio(wallpaperAction.cropSize, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.mode) {
            case 0:
                onError((Throwable) obj);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                ((CropImageActivity) obj2).setResult(0);
                ((CropImageActivity) obj2).finish();
                return unit;
            case 2:
                app.models.ThemeSettings themeSettings = (app.models.ThemeSettings) obj;
                // A null theme skips saving, but refreshTheme below still runs.
                if (themeSettings != null) {
                    activities.ThemeActivity themeActivity = (activities.ThemeActivity) obj2;
                    app.config.AppPreferences appPrefs = app.extensions.ActivityUtils.getConfig(themeActivity);
                    SharedPreferences sharedPrefs = appPrefs.sharedPrefs;
                    sharedPrefs.edit().putBoolean("was_shared_theme_forced", true).apply();
                    appPrefs.setForcedSharedTheme(true);
                    sharedPrefs.edit().putBoolean("was_shared_theme_ever_activated", true).apply();
                    appPrefs.setBackgroundColor(themeSettings.backgroundColor);
                    appPrefs.setTextColor(themeSettings.textColor);
                    appPrefs.setPrimaryColor(themeSettings.primaryColor);
                    appPrefs.setIconColor(themeSettings.iconColor);
                    // ThemeRefresher runs only when the stored theme color actually changes.
                    if (app.extensions.ActivityUtils.getConfig(themeActivity).getThemeColor() != themeSettings.themeColor) {
                        app.extensions.ActivityUtils.getConfig(themeActivity).setThemeColor(themeSettings.themeColor);
                        theme.ThemeRefresher.refresh(themeActivity);
                    }
                }
                ((activities.ThemeActivity) obj2).refreshTheme();
                return unit;
            case 3:
                onPermissionResult(((Boolean) obj).booleanValue());
                return unit;
            case 4:
                handleResult(((Number) obj).intValue());
                return unit;
            case 5:
                onDialogCreated((AlertDialog) obj);
                return unit;
            case 6:
                onTextChanged((String) obj);
                return unit;
            case 7:
                onDialogCreated((AlertDialog) obj);
                return unit;
            case 8:
                onDialogCreated((AlertDialog) obj);
                return unit;
            case 9:
                onDialogCreated((AlertDialog) obj);
                return unit;
            case 10:
                handleResult(((Number) obj).intValue());
                return unit;
            case 11:
                onDialogCreated((AlertDialog) obj);
                return unit;
            case 12:
                onDialogCreated((AlertDialog) obj);
                return unit;
            case 13:
                handleResult(((Number) obj).intValue());
                return unit;
            case 14:
                onDialogCreated((AlertDialog) obj);
                return unit;
            case 15:
                onTextChanged((String) obj);
                return unit;
            case 16:
                onDialogCreated((AlertDialog) obj);
                return unit;
            case 17:
                onDialogCreated((AlertDialog) obj);
                return unit;
            case 18:
                onDialogCreated((AlertDialog) obj);
                return unit;
            case 19:
                onValueChanged(obj);
                return unit;
            case 20:
                onDialogCreated((AlertDialog) obj);
                return unit;
            case 21:
                onDialogCreated((AlertDialog) obj);
                return unit;
            case 22:
                onDialogCreated((AlertDialog) obj);
                return unit;
            case 23:
                onTextChanged((String) obj);
                return unit;
            case 24:
                onPermissionResult(((Boolean) obj).booleanValue());
                return unit;
            case 25:
                onValueChanged(obj);
                return unit;
            case 26:
                // Identity check: a collection that contains itself prints "(this Collection)"
                // instead of recursing.
                return obj == (kotlin.collections.AbstractCollection) obj2 ? "(this Collection)" : String.valueOf(obj);
            case 27:
                IntRange intRange = (IntRange) obj;
                Intrinsics.checkNotNullParameter(intRange, "it");
                // The range is inclusive, so "gallery" with 0..2 gives "gal". A range outside the
                // text throws.
                return StringsKt.substring((CharSequence) obj2, intRange);
            case 28:
                onError((Throwable) obj);
                return unit;
            default:
                onError((Throwable) obj);
                return unit;
        }
    }
}

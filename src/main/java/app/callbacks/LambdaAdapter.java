/*
 * Packs many unrelated one-argument callbacks into a single Function1 type. Each instance pairs a
 * kind number with a target object, and invoke switches on kind. It then casts the argument and
 * passes it to one of the typed helpers, or handles it inline. The real type of target depends
 * only on kind, so a kind paired with the wrong target fails with ClassCastException only when the
 * callback fires. Every path returns Unit except kinds 26 and 27, which return strings. Kinds with
 * no case of their own in invoke go to onError and end up cancelling a job.
 */
package app.callbacks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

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

// One shared function object for many callbacks; kind selects which body runs on target.
public final class LambdaAdapter extends Lambda implements Function1 {
    /**
     * Fixed at construction; it picks both the branch in invoke and the branch inside the helper
     * that invoke calls.
     */
    public final int kind;
    /**
     * Held as Object and cast anew in each branch, so it must be of the type that the branch for
     * kind expects.
     */
    public final Object target;

    public LambdaAdapter(int kind, Object target) {
        // Arity one matches Function1, which is invoked with exactly one argument.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Serves kinds 4, 10 and 13; kind 13 reaches the default branch.
     */
    public final void handleResult(int result) {
        Object obj;
        switch (this.kind) {
            case 4:
                obj = this.target;
                app.helpers.ScreenLockController screenLockController = (app.helpers.ScreenLockController) obj;
                // The result is passed on before it is checked, so the controller sees every
                // result, including the zero that unlocks it.
                screenLockController.applyResult(result);
                // Only a result of zero resets the retry count and the countdown start and then
                // unlocks; any other value leaves the stored counters unchanged.
                if (result == 0) {
                    app.config.AppPreferences appPrefs = screenLockController.preferences;
                    preferences.PreferenceUtils.putInt(appPrefs.sharedPrefs, "password_retry_count", 0);
                    // Both resets go to the same shared preferences, one through the helper and
                    // one through a direct edit that is applied asynchronously.
                    appPrefs.sharedPrefs.edit().putLong("password_count_down_start_ms", 0L).apply();
                    screenLockController.setLocked(false);
                    return;
                }
                return;
            case 10:
                obj = this.target;
                // The binding field overflowMenuAnchor is cast to a TabLayout, and result is used
                // as a tab position; getTabAt returns null for a position outside the tabs.
                TabLayout.Tab tab = ((TabLayout) ((app.databinding.ManageFolderTitleBinding) obj).overflowMenuAnchor).getTabAt(result);
                // In kind 10 an index with no tab is ignored.
                if (tab != null) {
                    tab.select();
                    return;
                }
                return;
            default:
                obj = this.target;
                TabLayout.Tab selectedTab = ((TabLayout) ((app.databinding.ManageFolderTitleBinding) obj).overflowMenuAnchor).getTabAt(result);
                // In kind 13 an index with no tab throws NullPointerException instead.
                Intrinsics.checkNotNull(selectedTab);
                selectedTab.select();
                return;
        }
    }

    /**
     * Each kind keeps the created dialog on its target, and some also wire buttons. Kind 22
     * reaches the default branch.
     */
    public final void onDialogCreated(AlertDialog alertDialog) {
        // The target is read once before the switch, so every case below works on the same object.
        Object obj = this.target;
        switch (this.kind) {
            case 5:
                // Kinds 5 and 7 run the same body, and both store the dialog in the secondary
                // field of a CssParser.
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                ((app.parser.CssParser) obj).secondary = alertDialog;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                ((app.parser.CssParser) obj).secondary = alertDialog;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                ((app.dialogs.SlideshowDialog) obj).dialog = alertDialog;
                return;
            case 9:
                // Kinds 9 and 16 share this body, and both store the dialog on a ChooserDialog.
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
                holders.DatePickerDialogHolder datePickerDialogHolder = (holders.DatePickerDialogHolder) obj;
                datePickerDialogHolder.dialog = alertDialog;
                // A listener set straight on the positive button
                // replaces the dialog's own handler, so the press no longer closes the dialog by
                // itself.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new clicks.ScreenClickListener(8, datePickerDialogHolder));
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
                // Kind 20 does not store the dialog; it only uses the dialog's creation as the
                // moment to wire the folder style and folder count radio groups.
                Intrinsics.checkNotNullParameter(alertDialog, "it");
                RadioDialogController radioDialogController = (RadioDialogController) obj;
                app.ui.bindings.DirectoryItemBinding directoryItemBinding = (app.ui.bindings.DirectoryItemBinding) radioDialogController.binding;
                RadioGroup styleGroup = (RadioGroup) directoryItemBinding.photoCountText;
                Intrinsics.checkNotNullExpressionValue(styleGroup, "dialogRadioFolderStyle");
                // Because this listener is set before the stored style is checked below, that
                // programmatic check also reaches RadioCheckedListener(1, ...).
                styleGroup.setOnCheckedChangeListener(new app.widgets.RadioCheckedListener(1, radioDialogController));
                // A folder style of 1 checks pinIcon; any other stored value checks nameText.
                CompoundButton styleButton = ((app.config.AppPreferences) radioDialogController.prefs).getFolderStyle() == 1 ? (MyCompatRadioButton) directoryItemBinding.pinIcon : (MyCompatRadioButton) directoryItemBinding.nameText;
                Intrinsics.checkNotNull(styleButton);
                styleButton.setChecked(true);
                RadioGroup countGroup = (RadioGroup) ((app.ui.bindings.DirectoryItemBinding) radioDialogController.binding).thumbnail;
                Intrinsics.checkNotNullExpressionValue(countGroup, "dialogRadioFolderCountHolder");
                // The count group gets its own listener, with mode 0, also set before its initial
                // check.
                countGroup.setOnCheckedChangeListener(new app.widgets.RadioCheckedListener(0, radioDialogController));
                int folderCount = ((app.config.AppPreferences) radioDialogController.prefs).getFolderCount();
                // Folder count 1 checks locationIcon, 2 checks rootLayout, and any other value,
                // for example 3 or 0, checks lockIcon.
                CompoundButton countButton = folderCount != 1 ? folderCount != 2 ? (MyCompatRadioButton) ((app.ui.bindings.DirectoryItemBinding) radioDialogController.binding).lockIcon : (MyCompatRadioButton) ((app.ui.bindings.DirectoryItemBinding) radioDialogController.binding).rootLayout : (MyCompatRadioButton) ((app.ui.bindings.DirectoryItemBinding) radioDialogController.binding).locationIcon;
                Intrinsics.checkNotNull(countButton);
                countButton.setChecked(true);
                // Runs after both groups hold their initial choices, so the views are refreshed
                // from the checked state.
                radioDialogController.refreshViews();
                return;
            case 21:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                // Kind 21 keeps the dialog on the resize state and prepares its factor input
                // before the buttons are wired.
                dialogs.ResizeImagesState holder = (dialogs.ResizeImagesState) obj;
                holder.dialog = alertDialog;
                DialogTextUtils.setupInput(alertDialog, (TextInputEditText) holder.factorInput);
                // Only the positive button gets a listener, and that listener is handed both.
                Button positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                positive.setOnClickListener(new app.dialogs.ResizeImagesListener(holder, alertDialog, positive, negative));
                return;
            default:
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                // Kind 22 targets a SlideshowDialog, as kind 8 does, but also wires the positive
                // button.
                Window window = alertDialog.getWindow();
                Intrinsics.checkNotNull(window);
                // This keeps the keyboard closed when the
                // dialog opens. A dialog without a window throws here.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // The listener receives mode 7 and the dialog itself, so it can act on the dialog
                // after the press.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new app.picker.ActionClickListener((app.dialogs.SlideshowDialog) obj, 7, alertDialog));
                return;
        }
    }

    /**
     * Kind 0 reports a failure and unregisters its cache, kind 28 sends Unit, and every other kind
     * cancels its job.
     */
    public final void onError(Throwable error) {
        // Kinds 0 and 28 have their own cases; every other kind, including those reaching here
        // from invoke's default, cancels a job.
        Object obj;
        switch (this.kind) {
            case 0:
                obj = this.target;
                // A failure is emitted only for a non-null error; a normal completion emits
                // nothing.
                if (error != null) {
                    ((FileCache) obj).errors.emit(new StoreFailure(error));
                }
                // Runs even when error is null, so the directory's entry is removed either way.
                Object lock = FileCache.LOCK;
                FileCache fileCache = (FileCache) obj;
                // The static LOCK guards the shared INSTANCES map, so removals here cannot
                // interleave with other threads that take the same lock.
                synchronized (lock) {
                    // The map is keyed by the directory's absolute path, so this drops the
                    // registration for exactly this cache's directory.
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

    /**
     * Kind 3 acts only on a grant, and kind 24, the default branch, acts only on a denial.
     */
    public final void onPermissionResult(boolean granted) {
        Object obj = this.target;
        switch (this.kind) {
            case 3:
                // A denial under kind 3 does nothing, and the items stay in place.
                if (granted) {
                    app.operations.ItemDeleteHandler itemDeleteHandler = (app.operations.ItemDeleteHandler) obj;
                    // Each stored item is deleted one at a time by its path; the list on the
                    // handler is not changed here.
                    for (app.models.StoredItem storedItem : (ArrayList<app.models.StoredItem>) itemDeleteHandler.items) {
                        String path = storedItem.path;
                        storage.FileOperations.delete(itemDeleteHandler.context, path, null);
                    }
                }
                return;
            default:
                // Kind 24 reacts only to a denial by showing a toast and closing the activity. A
                // grant does nothing here.
                if (!granted) {
                    // The target is cast to HomeAction and used as the Activity for both the toast
                    // and finish.
                    Activity activity = (HomeAction) obj;
                    app.extensions.ActivityUtils.showToast(R.string.no_storage_permissions, Toast.LENGTH_SHORT, activity);
                    activity.finish();
                }
                return;
        }
    }

    public final void onTextChanged(String text) {
        Object obj = this.target;
        switch (this.kind) {
            // Kind 6 treats the text as a hex colour without its leading #.
            case 6:
                Intrinsics.checkNotNullParameter(text, "it");
                // Only exactly six characters are parsed, and nothing is parsed while
                // ignoreChanges is set; for example, "ff0000" passes, while "fff" or "ff00001"
                // return at once.
                if (text.length() != 6 || ((app.dialogs.ColorPickerState) obj).ignoreChanges) {
                    return;
                }
                try {
                    // For "ff0000" the parsed colour is red, and its hue, saturation and value are
                    // written into the shared hsv array in place.
                    Color.colorToHSV(Color.parseColor("#".concat(text)), ((app.dialogs.ColorPickerState) obj).hsv);
                    ((app.dialogs.ColorPickerState) obj).updateColor();
                    ((app.dialogs.ColorPickerState) obj).notifyChanged();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 15:
                Intrinsics.checkNotNullParameter(text, "text");
                // Kind 15 forwards the text to the search menu's own listener; when none is set,
                // the text is dropped.
                Function1 onSearchTextChangedListener = ((MySearchMenu) obj).getOnSearchTextChangedListener();
                if (onSearchTextChangedListener != null) {
                    onSearchTextChangedListener.invoke(text);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(text, "it");
                BaharFoldersAction baharFoldersAction = (BaharFoldersAction) obj;
                // Kind 23 treats the text as a folder path, records it as the last picker path and
                // adds it to the excluded folders.
                app.extensions.ActivityUtils.getConfig(baharFoldersAction).setLastPickerPath(text);
                app.extensions.ActivityUtils.getConfig(baharFoldersAction).addExcludedFolder(text);
                // The refresh comes after both config writes, so the list already reflects the new
                // exclusion.
                baharFoldersAction.refreshFolderList();
                return;
        }
    }

    public final void onValueChanged(Object value) {
        Object obj = this.target;
        switch (this.kind) {
            case 19:
                Intrinsics.checkNotNullParameter(value, "it");
                app.widgets.WallpaperSizeHolder wallpaperSizeHolder = (app.widgets.WallpaperSizeHolder) obj;
                // The value must be an Integer, or the cast throws ClassCastException.
                int size = (Integer) value;
                wallpaperSizeHolder.size = size;
                ((MyTextView) wallpaperSizeHolder.sizeBinding.sizeText).setText(size + "x");
                return;
            default:
                Intrinsics.checkNotNullParameter(value, "it");
                WallpaperAction wallpaperAction = (WallpaperAction) obj;
                // A value that is not an Integer throws ClassCastException. cropSize is set before
                // the crop view takes it as its aspect ratio.
                wallpaperAction.cropSize = (Integer) value;
                CropImageView cropImageView = wallpaperAction.getBinding().cropImageView;
                Intrinsics.checkNotNullExpressionValue(cropImageView, "cropImageView");
                // The ratio is cropSize to 1; for example, a value of 2 gives a 2:1 crop frame.
                cropImageView.setAspectRatio(wallpaperAction.cropSize, 1);
                return;
        }
    }

    /**
     * Each case casts value to the type its helper expects; a value of the wrong type throws
     * ClassCastException before the helper runs.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                onError((Throwable) value);
                return unit;
            case 1:
                // Kind 1 is a back-press handler; the callback argument is only null-checked, and
                // the press cancels and closes the crop screen.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) value, "$this$addCallback");
                ((CropImageActivity) obj).setResult(Activity.RESULT_CANCELED);
                ((CropImageActivity) obj).finish();
                return unit;
            case 2:
                // A null theme skips saving, but refreshTheme below still runs in either case.
                app.models.ThemeSettings themeSettings = (app.models.ThemeSettings) value;
                if (themeSettings != null) {
                    activities.ThemeActivity themeActivity = (activities.ThemeActivity) obj;
                    app.config.AppPreferences appPrefs = app.extensions.ActivityUtils.getConfig(themeActivity);
                    SharedPreferences sharedPrefs = appPrefs.sharedPrefs;
                    // Both flags are written through direct edits alongside the setter, so the
                    // forced state is kept under its own key.
                    sharedPrefs.edit().putBoolean("was_shared_theme_forced", true).apply();
                    appPrefs.setForcedSharedTheme(true);
                    sharedPrefs.edit().putBoolean("was_shared_theme_ever_activated", true).apply();
                    appPrefs.setBackgroundColor(themeSettings.backgroundColor);
                    appPrefs.setTextColor(themeSettings.textColor);
                    appPrefs.setPrimaryColor(themeSettings.primaryColor);
                    appPrefs.setIconColor(themeSettings.iconColor);
                    // Only a theme colour that differs from the stored one is saved and triggers
                    // ThemeRefresher; an equal colour skips that extra refresh.
                    if (app.extensions.ActivityUtils.getConfig(themeActivity).getThemeColor() != themeSettings.themeColor) {
                        app.extensions.ActivityUtils.getConfig(themeActivity).setThemeColor(themeSettings.themeColor);
                        theme.ThemeRefresher.refresh(themeActivity);
                    }
                }
                ((activities.ThemeActivity) obj).refreshTheme();
                return unit;
            case 3:
                onPermissionResult(((Boolean) value).booleanValue());
                return unit;
            case 4:
                handleResult(((Number) value).intValue());
                return unit;
            case 5:
                onDialogCreated((AlertDialog) value);
                return unit;
            case 6:
                onTextChanged((String) value);
                return unit;
            case 7:
                onDialogCreated((AlertDialog) value);
                return unit;
            case 8:
                onDialogCreated((AlertDialog) value);
                return unit;
            case 9:
                onDialogCreated((AlertDialog) value);
                return unit;
            case 10:
                handleResult(((Number) value).intValue());
                return unit;
            case 11:
                onDialogCreated((AlertDialog) value);
                return unit;
            case 12:
                onDialogCreated((AlertDialog) value);
                return unit;
            case 13:
                handleResult(((Number) value).intValue());
                return unit;
            case 14:
                onDialogCreated((AlertDialog) value);
                return unit;
            case 15:
                onTextChanged((String) value);
                return unit;
            case 16:
                onDialogCreated((AlertDialog) value);
                return unit;
            case 17:
                onDialogCreated((AlertDialog) value);
                return unit;
            case 18:
                onDialogCreated((AlertDialog) value);
                return unit;
            case 19:
                onValueChanged(value);
                return unit;
            case 20:
                onDialogCreated((AlertDialog) value);
                return unit;
            case 21:
                onDialogCreated((AlertDialog) value);
                return unit;
            case 22:
                onDialogCreated((AlertDialog) value);
                return unit;
            case 23:
                onTextChanged((String) value);
                return unit;
            case 24:
                onPermissionResult(((Boolean) value).booleanValue());
                return unit;
            case 25:
                onValueChanged(value);
                return unit;
            case 26:
                // Kind 26 formats one element for a collection's string form; an element that is
                // the collection itself, compared by identity, is shown as "(this Collection)" so
                // formatting cannot recurse forever.
                return value == (kotlin.collections.AbstractCollection) obj ? "(this Collection)" : String.valueOf(value);
            case 27:
                IntRange intRange = (IntRange) value;
                Intrinsics.checkNotNullParameter(intRange, "it");
                // The range is inclusive at both ends; for example, a target of "gallery" with
                // range 0..2 gives "gal".
                return StringsKt.substring((CharSequence) obj, intRange);
            case 28:
                onError((Throwable) value);
                return unit;
            default:
                // Any kind with no case of its own ends up here, and onError's default then casts
                // the target to a CancelableJob and cancels it.
                onError((Throwable) value);
                return unit;
        }
    }
}

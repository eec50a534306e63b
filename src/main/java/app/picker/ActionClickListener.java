/*
 * Routes a click to one of nine actions picked by kind. These forward to an item holder, defer a
 * button task until a dialog lays out, open a value, ask to confirm EXIF removal for one path or a
 * list, select a filter, choose a slideshow animation, save slideshow settings, or reset and start
 * a duplicate photo scan. Kinds 6 and 7 share the "slideshow_animation" preference, where ids 0, 1
 * and 2 stand for no animation, slide and fade. The scan branch clears static state in
 * DuplicateRegistry before it starts, so a new scan begins from zero counts.
 */
package app.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.landetia.commons.views.MyAppCompatCheckbox;
import com.landetia.commons.views.MyFloatingActionButton;
import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.DuplicatePhotoScanAction;

import views.ViewsUtils;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import activities.BaseActivity;

import app.dialogs.SlideshowDialog;

import dialogs.BasePropertiesDialog;
import dialogs.FloatingButtonDialog;
import dialogs.PropertiesDialog;
import dialogs.RadioGroupDialog;
import dialogs.RemoveExifCallback;

import recycler.BaseViewHolder;

import adapters.FilterAdapter;
import adapters.FilterViewHolder;

import app.config.AppPreferences;
import app.extensions.ActivityUtils;
import databinding.SlideshowBinding;
import registry.DuplicateRegistry;
import filters.FilterItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.parser.CssParser;
import listeners.SelectionListener;
import models.AnimationOption;
import app.ui.bindings.DuplicateScanBinding;
import app.prefs.TaskRunnable;
import preferences.PreferenceUtils;

/**
 * One click listener serving several screens. kind selects the branch and fixes the runtime types
 * of owner and argument, and a mismatch throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 each have their own branch, and any other value, negative ones included, falls
     * to the duplicate scan branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * Its type follows kind: a String path for 3, a List for 4, a FilterViewHolder for 5, a
     * SlideshowBinding for 6 and an AlertDialog for 7.
     */
    public final Object argument;

    public ActionClickListener(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Only kind 7 reads this, and it stays 2 (fade) exactly when the animation label equals
        // the fade string.
        int animation = 2;
        Object target = this.owner;
        switch (kind) {
            case 0:
                ItemViewHolder holder = (ItemViewHolder) target;
                holder.viewClicked(argument);
                return;
            case 1:
                FloatingButtonDialog buttonDialog = (FloatingButtonDialog) target;
                MyFloatingActionButton myFloatingActionButton = (MyFloatingActionButton) argument;
                // The runnable carries the button and the dialog, and it is handed to
                // ViewsUtils.onLayout with the dialog root instead of being run here.
                TaskRunnable task = new TaskRunnable(myFloatingActionButton, 5, buttonDialog);
                ViewsUtils.onLayout(buttonDialog.root, task);
                return;
            case 2:
                BasePropertiesDialog propertiesDialog = (BasePropertiesDialog) target;
                String value = (String) argument;
                ViewsUtils.onValueClick(propertiesDialog.activity, value);
                return;
            case 3:
                PropertiesDialog exifDialog = (PropertiesDialog) target;
                String path = (String) argument;
                Activity activity = exifDialog.activity;
                RemoveExifCallback removeExifCallback = new RemoveExifCallback(path, exifDialog);
                // The parser object is not stored, so building it is the whole action; the
                // callback holds the path and dialog for when the user confirms.
                new CssParser(activity, "", R.string.remove_exif_confirmation, 0, 0, removeExifCallback, 120);
                return;
            case 4:
                // Uses the same confirmation text as kind 3, but the pending work is a
                // TaskRunnable over the whole list instead of a single-path callback.
                BasePropertiesDialog pathsDialog = (PropertiesDialog) target;
                List list = (List) argument;
                Activity activity2 = pathsDialog.activity;
                TaskRunnable task2 = new TaskRunnable(list, 6, pathsDialog);
                new CssParser(activity2, "", R.string.remove_exif_confirmation, 0, 0, task2, 120);
                return;
            case 5:
                FilterAdapter filterAdapter = (FilterAdapter) target;
                BaseViewHolder filterHolder = (FilterViewHolder) argument;
                // The position is -1 when the holder is no longer bound; getOrNull then yields
                // null and the click is ignored.
                int position = filterHolder.getAdapterPosition();
                FilterItem filter = (FilterItem) CollectionsKt.getOrNull(filterAdapter.filters, position);
                // Clicking the filter that is already selected does nothing, so the listener fires
                // only on a real change; the selection is stored before notifyDataSetChanged so
                // the rebind sees it.
                if (filter != null && !Intrinsics.areEqual(filterAdapter.selected, filter)) {
                    filterAdapter.selected = filter;
                    filterAdapter.notifyDataSetChanged();
                    filterAdapter.listener.onFilterSelected(position);
                    return;
                }
                return;
            case 6:
                SlideshowDialog slideshowDialog = (SlideshowDialog) target;
                SlideshowBinding binding = (SlideshowBinding) argument;
                // Option ids 0, 1 and 2 are the same values kind 7 writes to
                // "slideshow_animation", so the stored id preselects the matching row.
                AnimationOption[] animationOptions = new AnimationOption[3];
                String noAnimation = ((BaseActivity) slideshowDialog.activity).getString(R.string.no_animation);
                animationOptions[0] = new AnimationOption(0, noAnimation);
                String slide = ((BaseActivity) slideshowDialog.activity).getString(R.string.slide);
                animationOptions[1] = new AnimationOption(1, slide);
                String fade = ((BaseActivity) slideshowDialog.activity).getString(R.string.fade);
                animationOptions[2] = new AnimationOption(2, fade);
                ArrayList options = CollectionsKt.arrayListOf(animationOptions);
                BaseActivity baseActivity = (BaseActivity) slideshowDialog.activity;
                // With nothing stored yet, slide (1) is preselected.
                int selected = ActivityUtils.getConfig(baseActivity).prefs.getInt("slideshow_animation", 1);
                SelectionListener listener = new SelectionListener(slideshowDialog, 13, binding);

                // Like the parser above, the dialog is built and not kept; the listener receives
                // the binding so it can show the choice.
                new RadioGroupDialog(baseActivity, options, selected, listener, 56);
                return;
            case 7:
                SlideshowDialog slideshowDialog2 = (SlideshowDialog) target;
                Dialog alertDialog = (AlertDialog) argument;
                String interval = String.valueOf(((TextInputEditText) ((SlideshowBinding) slideshowDialog2.extra).intervalValue).getText());
                // Blank or all-zero input such as "" or "000" falls back to 5, while "007" keeps
                // its text and parses as 7.
                if (StringsKt.trimStart(interval, new char[]{'0'}).length() == 0) {
                    interval = "5";
                }
                AppPreferences appPrefs = ActivityUtils.getConfig((BaseActivity) slideshowDialog2.activity);
                TextView animationValue = (MyTextView) ((SlideshowBinding) slideshowDialog2.extra).animationValue;
                // The label is mapped back to an id by its text: slide gives 1, fade leaves 2, and
                // any other text, such as the no-animation label, gives 0.
                String animationText = StringsKt.trim(animationValue.getText().toString()).toString();
                if (Intrinsics.areEqual(animationText, ((BaseActivity) slideshowDialog2.activity).getString(R.string.slide))) {
                    animation = 1;
                } else if (!Intrinsics.areEqual(animationText, ((BaseActivity) slideshowDialog2.activity).getString(R.string.fade))) {
                    animation = 0;
                }
                SharedPreferences prefs = appPrefs.prefs;
                prefs.edit().putInt("slideshow_animation", animation).apply();
                PreferenceUtils.putInt(prefs, "slideshow_interval", Integer.parseInt(interval));
                PreferenceUtils.putBoolean(prefs, "slideshow_include_videos", ((MyAppCompatCheckbox) ((SlideshowBinding) slideshowDialog2.extra).includeVideos).isChecked());
                PreferenceUtils.putBoolean(prefs, "slideshow_include_gifs", ((MyAppCompatCheckbox) ((SlideshowBinding) slideshowDialog2.extra).includeGifs).isChecked());
                PreferenceUtils.putBoolean(prefs, "slideshow_random_order", ((MyAppCompatCheckbox) ((SlideshowBinding) slideshowDialog2.extra).randomOrder).isChecked());
                PreferenceUtils.putBoolean(prefs, "slideshow_move_backwards", ((MyAppCompatCheckbox) ((SlideshowBinding) slideshowDialog2.extra).moveBackwards).isChecked());
                PreferenceUtils.putBoolean(prefs, "loop_slideshow", ((MyAppCompatCheckbox) ((SlideshowBinding) slideshowDialog2.extra).loopSlideshow).isChecked());
                Function0 component;
                // The callback run after saving comes from extra when the dialog's kind is 12, and
                // from callback for every other kind.
                switch (slideshowDialog2.kind) {
                    case 12:
                        component = (Function0) slideshowDialog2.extra;
                        break;
                    default:
                        component = (Function0) slideshowDialog2.callback;
                        break;
                }
                // The callback runs before dismiss, so it sees the settings just saved while the
                // dialog is still open.
                component.invoke();
                alertDialog.dismiss();
                return;
            default:
                DuplicatePhotoScanAction duplicatePhotoScanAction = (DuplicatePhotoScanAction) target;
                DuplicateScanBinding duplicateScanBinding = (DuplicateScanBinding) argument;
                // The query only checks that the media store answers; no row is read and the
                // cursor is closed at once.
                Cursor query = duplicatePhotoScanAction.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null);
                if (query == null) {
                    Toast.makeText(duplicatePhotoScanAction, "No Storage Found.", Toast.LENGTH_SHORT).show();
                    return;
                }
                query.close();
                // Every static scan field is reset before the scan starts, so paths, counts and
                // groups from an earlier run do not carry over; rawFiles can be null and is
                // cleared only when present.
                DuplicateRegistry.clearRegistry(duplicatePhotoScanAction, false);
                DuplicateRegistry.lastPath = "";
                DuplicateRegistry.lastName = "";
                DuplicateRegistry.scannedCount = 0;
                DuplicateRegistry.foundCount = 0;
                DuplicateRegistry.exactGroups.clear();
                DuplicateRegistry.hashedFiles.clear();
                DuplicateRegistry.fileNames.clear();
                List oldDriveFiles = DuplicateRegistry.rawFiles;
                if (oldDriveFiles != null) {
                    oldDriveFiles.clear();
                }
                // The scanning layout shows and the start layout hides.
                duplicateScanBinding.scanningLayout.setVisibility(View.VISIBLE);
                duplicateScanBinding.startButton.setVisibility(View.GONE);
                LottieAnimationView lottieAnimationView = duplicateScanBinding.scanAnimation;
                // The animation starts before startScan, so the scanning view is visible and
                // moving while the scan runs.
                lottieAnimationView.playAnimation();
                duplicatePhotoScanAction.startScan();
                return;
        }
    }
}

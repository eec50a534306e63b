/*
 * Drives the settings screen through its view binding and checks what each row changes. Clicking a
 * toggle row writes its preference, and emptying the recycle bin asks before deleting. Several
 * dialogs store choices that later show in other screens: the photo viewer, home's folders page
 * and the included-folders list. Private helpers build a fresh settings activity, tick items in
 * the latest multi-choice dialog, create empty photos in external DCIM/Camera, open the viewer on
 * one path, find its resumed page, and load and lay out home's folders list so its rows can be
 * read.
 */
package com.landetia.galleryapp.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.databases.GalleryDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.extensions.ActivityUtils;
import app.ui.bindings.PropertiesBinding;
import gallery.ui.FoldersFragment;
import gallery.ui.GalleryView;
import storage.FileOperations;

@RunWith(GalleryTestRunner.class)
public class SettingsActionTest {
    @Test
    public void rowsShowAndChangeTheirPreferences() {
        SettingsAction activity = Robolectric.buildActivity(SettingsAction.class).setup().get();
        // bindingLazy yields the binding the activity inflated, so clicks on its views reach the
        // real listeners.
        PropertiesBinding binding = (PropertiesBinding) activity.bindingLazy.getValue();
        SharedPreferences prefs = ActivityUtils.getConfig(activity).prefs;
        assertTrue(binding.settingsShowRecycleBin.isChecked());
        // The holder row is clicked, not the switch. Reading with a default of true only returns
        // false if the click actually wrote false.
        binding.settingsShowRecycleBinHolder.performClick();
        assertFalse(prefs.getBoolean("show_recycle_bin_at_folders", true));
        binding.settingsUseEnglish.performClick();
        assertTrue(prefs.getBoolean("use_english", false));
        binding.settingsKeepLastModifiedHolder.performClick();
        // Read through the config getter instead of a raw key, so the test follows whatever key
        // that getter uses.
        assertFalse(ActivityUtils.getConfig(activity).getKeepLastModified());
        binding.settingsUseRecycleBinHolder.performClick();
        assertFalse(prefs.getBoolean("use_recycle_bin", true));
    }

    @Test
    public void emptyTheRecycleBinShowsItsSizeAndEmptiesItAfterAsking() throws Exception {
        // A binned file sits under the recycle bin root at its former path, here
        // storage/DCIM/a.jpg.
        File binned = new File(FileOperations.getRecycleBinPath(RuntimeEnvironment.getApplication()) + "/storage/DCIM/a.jpg");
        binned.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(binned)) {
            // 2048 bytes is shown as "2.0 KB", so the size label divides by 1024: 2048 / 1024 =
            // 2.0.
            out.write(new byte[2048]);
        }
        SettingsAction activity = Robolectric.buildActivity(SettingsAction.class).setup().get();
        PropertiesBinding binding = (PropertiesBinding) activity.bindingLazy.getValue();
        assertEquals("2.0 KB", binding.settingsEmptyRecycleBinSize.getText().toString());
        binding.settingsEmptyRecycleBinHolder.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs any work the dialog posted; after the negative button the file must still
        // exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binned.exists());
        binding.settingsEmptyRecycleBinHolder.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button, the file is deleted and the size row is refreshed to "0 B".
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binned.exists());
        assertEquals("0 B", binding.settingsEmptyRecycleBinSize.getText().toString());
    }

    /**
     * Per-test-instance folder under external storage. photo() creates files here, and the viewer
     * and folders-page assertions compare against this path.
     */
    private final File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");

    /**
     * Builds a new settings activity on each call; callers only need its binding.
     */
    private static PropertiesBinding settings() {
        return (PropertiesBinding) Robolectric.buildActivity(SettingsAction.class).setup().get().bindingLazy.getValue();
    }

    /** Ticks the dialog's list items at the positions, then presses its button. */
    private static void tick(int button, int... positions) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int position : positions) {
            // The item view is built from the adapter, and the position is passed as both position
            // and id. Each click toggles that item, so an item that starts checked ends unchecked.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        }
        dialog.getButton(button).performClick();
        // Idle after the button so that anything its listener posted has run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File photo(String name) throws Exception {
        camera.mkdirs();
        File file = new File(camera, name);
        // Opening and closing the stream is enough to create an empty file with the given name.
        new FileOutputStream(file).close();
        return file;
    }

    private static NotePageAction viewer(File photo) {
        // The viewer is opened on the file through the "path" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePageAction.class).putExtra("path", photo.getPath());
        NotePageAction viewer = Robolectric.buildActivity(NotePageAction.class, intent).setup().get();
        // Idling lets the viewer add and resume its page fragment before callers look for it.
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    private static GalleryView page(NotePageAction viewer) {
        for (Fragment fragment : viewer.getSupportFragmentManager().getFragments()) {
            // Only a resumed GalleryView counts. A fragment that exists but is not resumed is
            // skipped.
            if (fragment instanceof GalleryView && fragment.isResumed()) {
                return (GalleryView) fragment;
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Home's folders page, loaded and laid out. */
    private static RecyclerView foldersPage() throws InterruptedException {
        // Grants both the older read-storage permission and the newer per-media permissions, so
        // home is allowed to scan media.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Clearing the singleton makes the next database access build a new instance for this home
        // screen.
        GalleryDatabase.instance = null;
        HomeAction home = Robolectric.buildActivity(HomeAction.class).setup().get();
        FoldersFragment fragment = (FoldersFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
        // Waits up to 1000 × 10 ms for the folders list to receive its adapter, idling the main
        // looper each time so the loader's results are delivered.
        for (int i = 0; i < 1000 && fragment.binding.recycler.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return laidOut(fragment.binding.recycler);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // An exact 1080×1920 measure and layout makes the RecyclerView create view holders.
        // Without it, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String folderName(RecyclerView list, int position) {
        // Reads the name label of the row at the position; the list must already be laid out by
        // laidOut().
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.dir_name)).getText().toString();
    }

    @Test
    public void hideTheSystemUiOpensTheViewerWithTheBarsHidden() throws Exception {
        settings().settingsHideSystemUiHolder.performClick();
        assertTrue(ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).isHideBars());
        NotePageAction viewer = viewer(photo("a.jpg"));
        // The viewer must start with the fullscreen flag set on its decor view.
        assertTrue((viewer.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void theFolderStyleDialogStoresTheChoiceAndTheFoldersPageFollows() throws Exception {
        photo("a.jpg");
        // Two photos, so a folder count of 2 is expected.
        photo("b.jpg");
        PropertiesBinding binding = settings();
        binding.settingsFolderThumbnailStyleHolder.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the rounded-corners style and the bracketed count, then confirms with the positive
        // button.
        dialog.findViewById(R.id.dialog_radio_folder_rounded).performClick();
        dialog.findViewById(R.id.dialog_radio_folder_count_brackets).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rounded corners", binding.settingsFolderThumbnailStyle.getText().toString());
        // A cancelled change keeps the stored choice.
        binding.settingsFolderThumbnailStyleHolder.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.dialog_radio_folder_count_none).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the cancelled dialog, both stored values are still 2, the values written for
        // rounded corners and bracketed count.
        assertEquals(2, ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).getFolderStyle());
        assertEquals(2, ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).getFolderCount());
        RecyclerView list = foldersPage();
        // With the bracketed count, the number is appended to the name, "Camera (2)", and the
        // separate count view photo_cnt is GONE.
        assertEquals("Camera (2)", folderName(list, 0));
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo_cnt).getVisibility());
    }

    @Test
    public void manageExtendedDetailsChoosesTheDetailsLinesParts() throws Exception {
        PropertiesBinding binding = settings();
        // Switches extended details on before its parts are managed.
        binding.settingsShowExtendedDetailsHolder.performClick();
        binding.settingsManageExtendedDetailsHolder.performClick();
        // Path on; size, resolution and date off.
        tick(DialogInterface.BUTTON_POSITIVE, 1, 2, 3, 4);
        // Toggling items 1 through 4 leaves the stored mask at 1 | 2 = 3.
        assertEquals(1 | 2, ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).getExtendedDetails());
        TextView details = (TextView) page(viewer(photo("a.jpg"))).binding.rootLayout;
        // The details label shows the file name, a line separator, then the folder path with a
        // trailing slash.
        assertEquals("a.jpg" + System.lineSeparator() + camera.getPath() + "/", details.getText().toString());
    }

    @Test
    public void manageBottomActionsChoosesTheViewersButtons() throws Exception {
        settings().settingsManageBottomActionsHolder.performClick();
        // Favorite off, rotate on; a cancelled dialog stores nothing.
        tick(DialogInterface.BUTTON_NEGATIVE, 0);
        settings().settingsManageBottomActionsHolder.performClick();
        // A new settings screen is built; toggling items 0 and 4 is confirmed with the positive
        // button.
        tick(DialogInterface.BUTTON_POSITIVE, 0, 4);
        NotePageAction viewer = viewer(photo("a.jpg"));
        assertEquals(View.GONE, viewer.getBinding().bottomActions.favoriteButton.getVisibility());
        assertEquals(View.VISIBLE, viewer.getBinding().bottomActions.rotateButton.getVisibility());
        // Share was not toggled and stays visible.
        assertEquals(View.VISIBLE, viewer.getBinding().bottomActions.shareButton.getVisibility());
    }

    @Test
    public void includedFoldersAddsThroughThePickerAndTheFoldersPageListsThemWhenHidden() throws Exception {
        photo("a.jpg");
        // Adding .nomedia hides Camera, so it can only reach the folders page because it is
        // included.
        new File(camera, ".nomedia").createNewFile();
        SettingsAction settings = Robolectric.buildActivity(SettingsAction.class).setup().get();
        settings.findViewById(R.id.settings_manage_included_folders_holder).performClick();
        // The row starts the included-folders screen; that intent is then used to build it.
        Intent started = shadowOf(settings).getNextStartedActivity();
        IncludedFoldersAction activity = Robolectric.buildActivity(IncludedFoldersAction.class, started).setup().get();
        // With no included folders yet, the placeholder text is shown.
        assertEquals(View.VISIBLE, activity.getBinding().placeholderText.getVisibility());
        // Starting the picker in Camera's parent puts Camera at position 0 of the picker list.
        ActivityUtils.getConfig(activity).setLastPickerPath(camera.getParent());
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.add_folder, 0);
        // The picker's list is laid out so its first row has a view holder to click.
        RecyclerView picker = laidOut(((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.filepicker_list));
        picker.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Collections.singleton(camera.getPath()), ActivityUtils.getConfig(activity).getIncludedPaths());
        assertEquals(1, activity.getBinding().folderList.getAdapter().getItemCount());
        // The hidden Camera folder is listed on home's folders page once it is included.
        assertEquals("Camera", folderName(foldersPage(), 0));
        laidOut(activity.getBinding().folderList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.overflow_menu_icon).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The first item of the row's overflow popup removes the folder; afterwards the set is
        // empty and the placeholder returns.
        menu.getMenu().performIdentifierAction(menu.getMenu().getItem(0).getItemId(), 0);
        assertEquals(Collections.emptySet(), ActivityUtils.getConfig(activity).getIncludedPaths());
        assertEquals(View.VISIBLE, activity.getBinding().placeholderText.getVisibility());
    }
}

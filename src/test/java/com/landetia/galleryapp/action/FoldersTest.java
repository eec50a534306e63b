/*
 * Tests the excluded-folder screen (BaharFoldersAction), the hidden-folder screen
 * (NodekhataFolderAction) and the folder picker dialog that both open from the toolbar. Excluding
 * stores paths in the config's excluded set; hiding writes a .nomedia file into the folder and
 * unhiding deletes it. The helpers create folders under external storage and force the lists to
 * measure and lay out so their rows can be read and clicked. The loaded helper polls while the
 * hidden list loads in the background. Tests that change PurchaseState.granted put it back in a
 * finally block.
 */
package com.landetia.galleryapp.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import access.PurchaseState;
import app.extensions.ActivityUtils;

@RunWith(GalleryTestRunner.class)
public class FoldersTest {
    /**
     * mkdirs creates any missing parents; a folder that already exists is simply returned.
     */
    private static File folder(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.mkdirs();
        return file;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Measuring and laying out at a fixed 1000x2000 binds the rows without drawing the list,
        // so findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // The list is laid out again on every call, so the rows match the adapter's latest data.
        return ((TextView) laidOut(list).findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void clickRow(RecyclerView list, int position) {
        laidOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click's effects are posted to the main looper, so idling runs them before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the background load of the hidden folders to reach the list. */
    private static RecyclerView loaded(NodekhataFolderAction activity, int count) throws InterruptedException {
        // Up to 1000 rounds of roughly 10 ms, about ten seconds. Each round idles the looper so
        // that results posted from the background load reach the list.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.Adapter adapter = activity.getBinding().folderList.getAdapter();
            // The adapter is null until the first load sets it, and its count must equal the
            // expected number exactly.
            if (adapter != null && adapter.getItemCount() == count) {
                return activity.getBinding().folderList;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the list never showed " + count + " folders");
    }

    /**
     * Clicking DCIM opens it, since it holds Camera; the positive button then excludes the folder
     * the picker is in.
     */
    @Test
    public void excludedFoldersAddsThroughThePickerListsAndRemoves() {
        File dcim = folder("DCIM/Camera").getParentFile();
        folder("Movies");
        BaharFoldersAction activity = Robolectric.buildActivity(BaharFoldersAction.class).setup().get();
        RecyclerView list = activity.getBinding().folderList;
        // Nothing is excluded yet, so the list starts empty.
        assertEquals(0, list.getAdapter().getItemCount());

        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.add_folder, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView picker = dialog.findViewById(R.id.filepicker_list);
        // DCIM sorts before Movies, so it is row 0.
        assertEquals("DCIM", rowText(picker, 0, R.id.filepicker_name));
        clickRow(picker, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The config's excluded set is what the folders page (DirectoryLoader) leaves out.
        assertEquals(Collections.singleton(dcim.getAbsolutePath()), ActivityUtils.getConfig(activity).getExcludedFolders());
        // The picker remembers where it ended so that it can open there next time.
        assertEquals(dcim.getAbsolutePath(), ActivityUtils.getConfig(activity).getLastPickerPath());
        // The list is fetched again from the binding, since adding may have replaced it.
        list = activity.getBinding().folderList;
        assertEquals(dcim.getAbsolutePath(), rowText(list, 0, R.id.manage_folder_title));
        assertEquals(View.GONE, activity.getBinding().placeholderText.getVisibility());

        laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.overflow_menu_icon).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The first item of the row's menu removes the folder from the excluded set.
        menu.getMenu().performIdentifierAction(menu.getMenu().getItem(0).getItemId(), 0);
        assertEquals(Collections.emptySet(), ActivityUtils.getConfig(activity).getExcludedFolders());
        assertEquals(0, activity.getBinding().folderList.getAdapter().getItemCount());
        // With the list empty again, the placeholder comes back.
        assertEquals(View.VISIBLE, activity.getBinding().placeholderText.getVisibility());
    }

    /**
     * The two settings entries start the two folder screens with explicit component intents.
     */
    @Test
    public void settingsOpensTheExcludedAndHiddenFoldersScreens() {
        SettingsAction settings = Robolectric.buildActivity(SettingsAction.class).setup().get();
        settings.findViewById(R.id.settings_manage_excluded_folders_holder).performClick();
        assertEquals(BaharFoldersAction.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.settings_manage_hidden_folders_holder).performClick();
        assertEquals(NodekhataFolderAction.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theUnpaidPlaceholderShowsItsFirstLineOnly() {
        String full = RuntimeEnvironment.getApplication().getString(R.string.excluded_activity_placeholder);
        BaharFoldersAction activity = Robolectric.buildActivity(BaharFoldersAction.class).setup().get();
        // Without a purchase, only the placeholder text before its first newline is shown.
        assertEquals(full.substring(0, full.indexOf('\n')), activity.getBinding().placeholderText.getText().toString());
        // PurchaseState.granted is static and outlives this test, hence the reset in finally.
        PurchaseState.granted = true;
        try {
            // Refreshing redraws the placeholder, now in full because granted is true.
            activity.refreshItems();
            assertEquals(full, activity.getBinding().placeholderText.getText().toString());
        } finally {
            PurchaseState.granted = false;
        }
    }

    @Test
    public void thePickerSortsGoesUpNoFurtherThanTheStorageRootAndPicksAFolderWithoutSubfoldersAtOnce() {
        folder("Pictures/Trips/Rome");
        folder("Pictures/art");
        String pictures = new File(Environment.getExternalStorageDirectory(), "Pictures").getAbsolutePath();
        // The last picker path is set to Trips, so the picker should open there.
        ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).setLastPickerPath(pictures + "/Trips");
        BaharFoldersAction activity = Robolectric.buildActivity(BaharFoldersAction.class).setup().get();
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.add_folder, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.filepicker_list);
        TextView path = dialog.findViewById(R.id.filepicker_breadcrumbs);
        assertEquals(pictures + "/Trips", path.getText().toString());

        // A tap on the breadcrumb path goes up one level, from Trips to Pictures.
        path.performClick();
        assertEquals(pictures, path.getText().toString());
        assertEquals("art", rowText(list, 0, R.id.filepicker_name));
        // The sort ignores case. A plain character compare would put "Trips" first, since capital
        // letters sort before lowercase ones.
        assertEquals("Trips", rowText(list, 1, R.id.filepicker_name));
        // art has no subfolders, so one tap excludes it and closes the dialog with no confirm
        // step.
        clickRow(list, 0);
        assertFalse(dialog.isShowing());
        assertEquals(Collections.singleton(pictures + "/art"), ActivityUtils.getConfig(activity).getExcludedFolders());

        // The picker opens there next time and says that it is empty; up from there stops at the storage root.
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.add_folder, 0);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker reopens in art, which is empty, so the empty placeholder shows.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.filepicker_placeholder).getVisibility());
        path = dialog.findViewById(R.id.filepicker_breadcrumbs);
        // Three taps up from art: to Pictures, then to the storage root, then no further.
        for (int i = 0; i < 3; i++) {
            path.performClick();
        }
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), path.getText().toString());
        // The root has subfolders, so the placeholder hides.
        assertEquals(View.GONE, dialog.findViewById(R.id.filepicker_placeholder).getVisibility());
    }

    @Test
    public void hiddenFoldersListHidesAndUnhides() throws Exception {
        File music = folder("Music");
        File notes = folder("Documents/notes");
        // A .nomedia file in notes is what puts it on the hidden list.
        new File(notes, ".nomedia").createNewFile();
        NodekhataFolderAction activity = Robolectric.buildActivity(NodekhataFolderAction.class).setup().get();
        // The background load should show only notes, since Music has no .nomedia.
        RecyclerView list = loaded(activity, 1);
        assertEquals(notes.getAbsolutePath(), rowText(list, 0, R.id.manage_folder_title));

        // The picker is made to open at the storage root, where Music is listed as row 1.
        ActivityUtils.getConfig(activity).setLastPickerPath(Environment.getExternalStorageDirectory().getAbsolutePath());
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.add_folder, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView picker = dialog.findViewById(R.id.filepicker_list);
        assertEquals("Music", rowText(picker, 1, R.id.filepicker_name));
        // Music has no subfolders, so the tap hides it at once by writing .nomedia.
        clickRow(picker, 1);
        assertTrue(new File(music, ".nomedia").exists());
        // The list reloads in the background until both hidden folders are shown.
        list = loaded(activity, 2);

        // The order of the two hidden rows is not fixed, so the notes row is found by its title.
        int notesRow = rowText(list, 0, R.id.manage_folder_title).equals(notes.getAbsolutePath()) ? 0 : 1;
        laidOut(list).findViewHolderForAdapterPosition(notesRow).itemView.findViewById(R.id.overflow_menu_icon).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(menu.getMenu().getItem(0).getItemId(), 0);
        // Unhiding deletes the .nomedia file, so notes leaves the list and only Music remains.
        assertFalse(new File(notes, ".nomedia").exists());
        list = loaded(activity, 1);
        assertEquals(music.getAbsolutePath(), rowText(list, 0, R.id.manage_folder_title));
    }
}

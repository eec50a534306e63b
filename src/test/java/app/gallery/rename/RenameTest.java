/*
 * Drives the viewer's rename dialog under Robolectric on photos in a temporary folder that the
 * test media store also lists, then checks the disk, the media store row, the toolbar title and
 * the favourites. openRename has to run first in each test: it registers the photo, marks it as a
 * favourite, builds the viewer and sets the viewer field that assertRenamed and the reopening step
 * read. OK on the pattern tab is pressed through pressOkOnApi29, which reports SDK 29 only for
 * that one click.
 */
package app.gallery.rename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.NotePageAction;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.extensions.ActivityUtils;
import gallery.ui.MediaStoreProvider;

/** The viewer menu's rename of a favourite: a taken name, and the pattern rename by copy (API 29). */
@RunWith(GalleryTestRunner.class)
public class RenameTest {
    /**
     * Each test gets a fresh root, so names such as cat.jpg never clash between tests, and
     * assertRenamed looks for the renamed file in this same root.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Null until openRename sets it; assertRenamed and the second menu call in the taken-name test
     * both need it set.
     */
    private NotePageAction viewer;

    /** The rename dialog of the viewer opened on the photo, which the media store holds. */
    private AlertDialog openRename(File photo) {
        // The photo needs a media store row for the rename to update; assertRenamed later expects
        // the first row to hold the new path.
        MediaStoreProvider.register(photo.getAbsolutePath());
        // Marking the photo as a favourite first lets assertRenamed check that the favourite moves
        // to the new path.
        ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).addFavorite(photo.getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePageAction.class).putExtra("path", photo.getAbsolutePath());
        viewer = Robolectric.buildActivity(NotePageAction.class, intent).setup().get();
        // setup has run create, start and resume, so the toolbar menu exists before the rename
        // item is triggered.
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_rename, 0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pressOkOnApi29(AlertDialog dialog) {
        int sdk = Build.VERSION.SDK_INT;
        // The click reads SDK_INT, so the code takes its API 29 path for this click only.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } finally {
            // Restoring in finally keeps later code on the runner's real SDK even when the click
            // throws.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private void assertRenamed(File photo, AlertDialog dialog, String newName) {
        File renamed = new File(folder.getRoot(), newName);
        assertTrue(renamed.isFile());
        assertFalse(photo.exists());
        // The first row now holding the renamed path shows that the existing row was updated.
        assertEquals(renamed.getAbsolutePath(), MediaStoreProvider.rows.get(0)[0]);
        assertFalse(dialog.isShowing());
        assertEquals(newName, viewer.getBinding().toolbar.getTitle().toString());
        // A favourite stays one under its new name.
        assertEquals(java.util.Collections.singleton(renamed.getAbsolutePath()), ActivityUtils.getConfig(viewer).getFavorites());
    }

    @Test
    public void aRenameOntoATakenNameLeavesBothFilesAsTheyWereAndSaysSo() throws Exception {
        File photo = folder.newFile("cat.jpg");
        File taken = folder.newFile("catx.jpg");
        // taken has one byte and photo has none, so if either rename had copied the empty cat.jpg
        // over catx.jpg, taken.length() would drop to 0.
        Files.write(taken.toPath(), new byte[]{1});
        // The simple tab renames in place; the pattern tab copies (API 29).
        AlertDialog dialog = openRename(photo);
        ((TextView) dialog.findViewById(R.id.rename_simple_value)).setText("x");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // catx.jpg is the only other file in the folder, so the simple value x must have produced
        // that name from cat.jpg for this toast to appear.
        assertEquals("A file of that name is already there", ShadowToast.getTextOfLatestToast());
        // Clearing the toast means the next check can only see a toast from the pattern rename.
        ShadowToast.reset();
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_rename, 0);
        // The dialog is fetched again as the latest one, so the pattern tab is set on the newly
        // opened dialog.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TabLayout) dialog.findViewById(R.id.rename_tabs)).getTabAt(1).select();
        ((TextView) dialog.findViewById(R.id.rename_pattern_value)).setText("catx");
        // The pattern catx keeps the .jpg extension and so aims at the taken catx.jpg, as trip_%i
        // becomes trip_1.jpg in the other test.
        pressOkOnApi29(dialog);
        assertEquals("A file of that name is already there", ShadowToast.getTextOfLatestToast());
        assertEquals(0, photo.length());
        assertEquals(1, taken.length());
        // The title still reads cat.jpg, so neither failed rename moved the viewer to a new name.
        assertEquals("cat.jpg", viewer.getBinding().toolbar.getTitle().toString());
    }

    @Test
    public void aPatternRenameRenamesTheFileOnDiskAndInTheMediaStore() throws Exception {
        File photo = folder.newFile("cat.jpg");
        AlertDialog dialog = openRename(photo);
        ((TabLayout) dialog.findViewById(R.id.rename_tabs)).getTabAt(1).select();
        // An empty pattern renames nothing and leaves the dialog open.
        pressOkOnApi29(dialog);
        assertTrue(dialog.isShowing() && photo.exists());
        ((TextView) dialog.findViewById(R.id.rename_pattern_value)).setText("trip_%i");
        pressOkOnApi29(dialog);
        // trip_%i becomes trip_1.jpg: %i takes the value 1 for this single file, and the .jpg
        // extension of cat.jpg is kept.
        assertRenamed(photo, dialog, "trip_1.jpg");
    }
}

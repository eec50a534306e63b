/*
 * Tests of the viewer reached by tapping a file in a folder grid. Each test writes files under the
 * external storage root, opens the grid for a folder and taps a cell. It then builds the viewer
 * from the intent that the tap started and drives its toolbar menu and bottom bar. Results are
 * checked on disk, in the test media store's static rows and deleted paths, and in toasts, titles
 * and menu visibility. The media store and PurchaseState.granted are static, so they outlive a
 * single test.
 */
package gallery.ui;

import static gallery.ui.PagesTestSupport.grantStorage;
import static gallery.ui.PagesTestSupport.put;
import static gallery.ui.PagesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.NotePageAction;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import access.PurchaseState;
import app.extensions.ActivityUtils;
import app.models.Medium;
import app.ui.bindings.BottomActionsBinding;
import storage.FileOperations;

/** The viewer's menu (DeferredTask's default kind) and its bottom buttons, reached by a tap in a folder's grid. */
@RunWith(GalleryTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerActionsTest {
    @Before
    public void setUp() {
        // Runs before each test, so the media store's rows and deleted paths start empty and the
        // database instance is dropped; otherwise one test's rows would leak into the next.
        grantStorage();
    }

    /** Taps the file in its folder's grid and starts the viewer that the tap asks for. */
    private static NotePageAction openViewer(File file) throws InterruptedException {
        // The grid is opened on the file's own folder, passed as the "directory" extra.
        return openViewer(file.getParent(), file);
    }

    /**
     * The folder need not be a real path: the recycle bin test passes "recycle_bin" and the file's
     * path inside the bin.
     */
    private static NotePageAction openViewer(String folder, File file) throws InterruptedException {
        MediaFragment fragment = MediaGridTest.open(new Intent().putExtra("directory", folder));
        int position = 0;
        // Finds the file's position among the grid's media by absolute path; if no medium matches,
        // position stays 0 and the first cell is tapped.
        for (int i = 0; i < fragment.mMedia.size(); i++) {
            if (((Medium) fragment.mMedia.get(i)).path.equals(file.getAbsolutePath())) {
                position = i;
            }
        }
        // The view holder is null if the position has no laid-out cell, so the file must be among
        // the cells the grid has bound.
        MediaGridTest.grid(fragment).findViewHolderForAdapterPosition(position).itemView.performClick();
        // The tap only records the intent; Robolectric does not start the activity, so the viewer
        // is built from that intent here.
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        NotePageAction viewer = Robolectric.buildActivity(NotePageAction.class, started).setup().get();
        // Lets work that the viewer posted during setup run before the test reads its title, menu
        // or bar.
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    /**
     * Picks a toolbar item and returns the dialog it opened; the cast fails if the action shows no
     * dialog or a dialog of another type.
     */
    private static AlertDialog menu(NotePageAction viewer, int id) {
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(id, 0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        // The looper is idled after the click so that work the button posts to the main thread is
        // done before the assertions run.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike put, this writes a real decodable black image, so rotation can be checked by reading
     * the pixels back; the format follows the extension, png or else jpg.
     */
    private static File picture(String relativePath, int width, int height) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), relativePath.endsWith(".png") ? "png" : "jpg", file);
        return file;
    }

    @Test
    public void theFavoriteButtonMarksThePhotoForTheFavoritesPageAndTheBarShowsWhatTheMediumAllows() throws Exception {
        // The photo's modified time is later than the video's, so the viewer shows the photo at
        // position 0 and the video at 1.
        File photo = put("DCIM/Camera/a.jpg", 10, 2_000_000L);
        put("DCIM/Camera/b.mp4", 10, 1_000_000L);
        NotePageAction viewer = openViewer(photo);
        BottomActionsBinding bar = viewer.getBinding().bottomActions;
        Menu menu = viewer.getBinding().toolbar.getMenu();
        // The bar's actions leave the menu; the others stay there.
        assertEquals(View.VISIBLE, bar.editButton.getVisibility());
        assertEquals(View.GONE, bar.rotateButton.getVisibility());
        assertFalse(menu.findItem(R.id.menu_add_to_favorites).isVisible());
        assertFalse(menu.findItem(R.id.menu_delete).isVisible());
        assertTrue(menu.findItem(R.id.menu_rotate).isVisible());
        // Each click toggles the favorite: the favorites page lists only a.jpg after the first
        // click and is empty after the second.
        bar.favoriteButton.performClick();
        assertEquals("[a.jpg]", MediaGridTest.names(MediaGridTest.open(new Intent().putExtra("directory", "favorites"))).toString());
        bar.favoriteButton.performClick();
        assertTrue(MediaGridTest.names(MediaGridTest.open(new Intent().putExtra("directory", "favorites"))).isEmpty());
        // A video can't be edited or turned.
        viewer.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.editButton.getVisibility());
        assertEquals(View.VISIBLE, bar.shareButton.getVisibility());
        assertFalse(menu.findItem(R.id.menu_rotate).isVisible());
    }

    @Test
    public void deleteAsksFirstThenShowsTheNextFileAndTheLastOneTakesItsFolder() throws Exception {
        File first = put("Download/Trip/a.jpg", 10, 2_000_000L);
        File second = put("Download/Trip/b.jpg", 10, 1_000_000L);
        NotePageAction viewer = openViewer(first);
        viewer.getBinding().bottomActions.deleteButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so the file must still be on disk.
        press(confirm, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(first.exists());
        viewer.getBinding().bottomActions.deleteButton.performClick();
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.exists());
        // Records the path the delete sent to the media store as a selection argument.
        assertEquals(first.getAbsolutePath(), MediaStoreProvider.deleted.get(0));
        // With a.jpg gone, the viewer moves to the remaining file rather than closing.
        assertEquals("b.jpg", viewer.getBinding().toolbar.getTitle().toString());
        assertFalse(viewer.isFinishing());
        viewer.getBinding().bottomActions.deleteButton.performClick();
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(second.exists());
        // Deleting the last file also removes its now empty folder, and the viewer finishes.
        assertFalse(second.getParentFile().exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void deleteMovesThePhotoIntoTheRecycleBinAndRestorePutsItBack() throws Exception {
        File photo = put("DCIM/Camera/a.jpg", 10, 2_000_000L);
        put("DCIM/Camera/b.jpg", 10, 1_000_000L);
        NotePageAction viewer = openViewer(photo);
        viewer.getBinding().bottomActions.favoriteButton.performClick();
        viewer.getBinding().bottomActions.deleteButton.performClick();
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(photo.exists());
        assertEquals(photo.getAbsolutePath(), MediaStoreProvider.deleted.get(0));
        assertTrue(ActivityUtils.getConfig(viewer).getFavorites().isEmpty());
        // A binned file sits under the recycle bin path followed by its full original path.
        NotePageAction binned = openViewer("recycle_bin", new File(FileOperations.getRecycleBinPath(viewer) + photo.getAbsolutePath()));
        assertEquals("a.jpg", binned.getBinding().toolbar.getTitle().toString());
        Menu menu = binned.getBinding().toolbar.getMenu();
        assertTrue(menu.findItem(R.id.menu_restore_file).isVisible());
        // A file of that name took its place: the restore waits.
        put("DCIM/Camera/a.jpg", 5, 3_000_000L);
        menu.performIdentifierAction(R.id.menu_restore_file, 0);
        assertEquals(binned.getString(R.string.file_already_exists), ShadowToast.getTextOfLatestToast());
        photo.delete();
        menu.performIdentifierAction(R.id.menu_restore_file, 0);
        assertEquals(10, photo.length());
        assertTrue(binned.isFinishing());
    }

    @Test
    public void aTurnedPhotoIsSavedTurnedOverItselfOrUnderANewName() throws Exception {
        File png = picture("Pictures/Walk/a.png", 40, 30);
        File jpg = picture("Pictures/Walk/b.jpg", 40, 30);
        // Older: the grid, and so the viewer, shows it second.
        jpg.setLastModified(png.lastModified() - 60_000L);
        NotePageAction viewer = openViewer(png);
        Menu menu = viewer.getBinding().toolbar.getMenu();
        assertFalse(menu.findItem(R.id.menu_save_as).isVisible());
        menu.performIdentifierAction(R.id.menu_rotate, 0);
        // Save as shows only once there is a pending rotation.
        assertTrue(menu.findItem(R.id.menu_save_as).isVisible());
        assertFalse(menu.findItem(R.id.menu_change_orientation).isVisible());
        // A folder that isn't there: an error, and nothing written.
        AlertDialog saveAs = menu(viewer, R.id.menu_save_as);
        EditText path = (EditText) ((FrameLayout) saveAs.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertEquals(png.getAbsolutePath(), path.getText().toString());
        // The default path is the file's own; it is changed here to a folder that does not exist.
        path.setText(new File(png.getParentFile(), "missing/a.png").getPath());
        press(saveAs, DialogInterface.BUTTON_POSITIVE);
        // The save runs off the main thread, so the test waits for the error toast instead of
        // checking at once.
        waitFor(() -> viewer.getString(R.string.unknown_error_occurred).equals(ShadowToast.getTextOfLatestToast()));
        // The second dialog keeps the default path, so the PNG is overwritten in place; the hidden
        // save-as item marks that the save is done.
        press(menu(viewer, R.id.menu_save_as), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> !menu.findItem(R.id.menu_save_as).isVisible());
        BufferedImage saved = ImageIO.read(png);
        // The 40 by 30 image comes back 30 by 40, so the pixels themselves were turned by a
        // quarter turn.
        assertEquals(30, saved.getWidth());
        assertEquals(40, saved.getHeight());
        // A JPEG keeps its pixels and is turned by its EXIF orientation.
        viewer.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        menu.performIdentifierAction(R.id.menu_rotate, 0);
        // Two quarter turns make a half turn.
        menu.performIdentifierAction(R.id.menu_rotate, 0);
        saveAs = menu(viewer, R.id.menu_save_as);
        ((EditText) ((FrameLayout) saveAs.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(new File(jpg.getParentFile(), "c.jpg").getPath());
        press(saveAs, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "c.jpg".equals(viewer.getBinding().toolbar.getTitle().toString()));
        File copy = new File(jpg.getParentFile(), "c.jpg");
        // The copy carries a 180 degree EXIF orientation while its width stays 40, so the pixels
        // were not redrawn; the source JPEG is left with no orientation set.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_180, new ExifInterface(copy.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        assertEquals(40, ImageIO.read(copy).getWidth());
        assertEquals(ExifInterface.ORIENTATION_UNDEFINED, new ExifInterface(jpg.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
    }

    @Test
    public void hideDotsTheFileOnDiskAndInTheMediaStoreOncePaidAndUnhideTakesTheDotAway() throws Exception {
        File photo = put("DCIM/Camera/a.jpg", 10, 2_000_000L);
        // A media store row for the photo, with its date in seconds (2,000,000 ms is 2,000 s), so
        // the rename on hide can be seen as an update of row 0.
        MediaStoreProvider.rows.add(new Object[]{photo.getAbsolutePath(), 2_000L});
        // Hide is offered only when the purchase is granted.
        assertFalse(openViewer(photo).getBinding().toolbar.getMenu().findItem(R.id.menu_hide).isVisible());
        PurchaseState.granted = true;
        try {
            NotePageAction viewer = openViewer(photo);
            Menu menu = viewer.getBinding().toolbar.getMenu();
            menu.performIdentifierAction(R.id.menu_hide, 0);
            File hidden = new File(photo.getParent(), ".a.jpg");
            assertTrue(hidden.exists() && !photo.exists());
            // The media store row follows the rename, via the provider's update of the data
            // column.
            assertEquals(hidden.getAbsolutePath(), MediaStoreProvider.rows.get(0)[0]);
            assertTrue(menu.findItem(R.id.menu_unhide).isVisible());
            menu.performIdentifierAction(R.id.menu_unhide, 0);
            assertTrue(photo.exists() && !hidden.exists());
            assertEquals(photo.getAbsolutePath(), MediaStoreProvider.rows.get(0)[0]);
            assertTrue(menu.findItem(R.id.menu_hide).isVisible());
        } finally {
            // Reset in finally because the flag is static and would otherwise stay granted in
            // later tests.
            PurchaseState.granted = false;
        }
    }

    @Test
    public void shareOffersTheFileAsAContentUriThatTheOtherAppMayRead() throws Exception {
        File photo = put("DCIM/Camera/a.jpg", 10, 2_000_000L);
        NotePageAction viewer = openViewer(photo);
        viewer.getBinding().bottomActions.shareButton.performClick();
        // The started intent wraps the send intent in its EXTRA_INTENT extra.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri shared = send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("content", shared.getScheme());
        try (InputStream in = viewer.getContentResolver().openInputStream(shared)) {
            // Reading through the content resolver gives back all 10 bytes that put wrote, so the
            // uri resolves to the file itself.
            assertEquals(10, in.readAllBytes().length);
        }
    }
}

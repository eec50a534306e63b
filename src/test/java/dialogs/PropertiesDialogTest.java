/*
 * Robolectric tests of the Properties dialog that the NotePageAction viewer opens from its
 * toolbar, shown for a tagged photo made by EditorTestPhotos. rows() reads every row of
 * properties_holder as "label: value". waitForRows polls until the last row, the MD5, no longer
 * ends in an ellipsis, because that sum arrives later from background work. The tests check the
 * seven rows, copying a value by tapping it, and removing EXIF through a second confirmation
 * dialog, after which assertStripped reads the file back.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.EditorTestPhotos;
import com.landetia.galleryapp.action.NotePageAction;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The viewer's Properties dialog: its rows, a tap on a value, and remove EXIF (several files: MediaGridTest). */
@RunWith(GalleryTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PropertiesDialogTest {
    /**
     * The app's external files camera folder, where photo() writes each test image.
     */
    private final File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Camera");

    @Test
    public void theViewersPropertiesShowNamePathSizeResolutionDateLocationAndMd5() throws Exception {
        String path = photo("a.jpg");
        AlertDialog dialog = openProperties(path);
        List<String> rows = waitForRows(dialog);
        assertEquals(7, rows.size());
        assertEquals("Name: a.jpg", rows.get(0));
        assertEquals("Path: " + folder.getPath(), rows.get(1));
        // The size depends on the encoded bytes, so only its form is matched: a number followed by
        // B or KB.
        assertTrue(rows.get(2), rows.get(2).matches("Size: [\\d.]+ K?B"));
        assertEquals("Resolution: 40 x 30 (0MP)", rows.get(3));
        assertTrue(rows.get(4), rows.get(4).startsWith("Last modified: "));
        // The coordinates come from the tags written into the photo.
        assertEquals("GPS coordinates: 48.5, 2.25", rows.get(5));
        byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(new File(path).toPath()));
        // %032x pads the positive BigInteger to 32 hex digits, so a digest whose first byte is
        // 0x0a prints as "0a..." and not "a...".
        assertEquals("MD5: " + String.format("%032x", new BigInteger(1, digest)), rows.get(6));
    }

    @Test
    public void aTapOnAValueCopiesItAndTheMd5OnceSummed() throws Exception {
        AlertDialog dialog = openProperties(photo("a.jpg"));
        // The name row is copied right away, since its value needs no background work.
        holder(dialog).getChildAt(0).findViewById(R.id.property_value).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("a.jpg", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The MD5 is read only after the wait, so the copy checked below is the finished sum and
        // not the placeholder.
        String md5 = waitForRows(dialog).get(6).substring("MD5: ".length());
        holder(dialog).getChildAt(6).findViewById(R.id.property_value).performClick();
        assertEquals(md5, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void removeExifStripsTheTagsButKeepsTheOrientation() throws IOException {
        String path = photo("a.jpg");
        removeExifAndConfirm(openProperties(path));
        assertStripped(path);
        assertEquals("EXIF data removed", ShadowToast.getTextOfLatestToast());
    }

    private NotePageAction openViewer(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePageAction.class).putExtra("path", path);
        NotePageAction viewer = Robolectric.buildActivity(NotePageAction.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    private AlertDialog openProperties(String path) {
        // performIdentifierAction returns true only when the item was handled, so a missing menu
        // entry fails here.
        assertTrue(openViewer(path).getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_properties, 0));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static ViewGroup holder(AlertDialog dialog) {
        return dialog.findViewById(R.id.properties_holder);
    }

    /** Each row as "label: value". */
    private static List<String> rows(AlertDialog dialog) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < holder(dialog).getChildCount(); i++) {
            // Each row holds a label view followed by a value view, read by position.
            ViewGroup row = (ViewGroup) holder(dialog).getChildAt(i);
            rows.add(((TextView) row.getChildAt(0)).getText() + ": " + ((TextView) row.getChildAt(1)).getText());
        }
        return rows;
    }

    /** The rows once the background sums are filled in. */
    private static List<String> waitForRows(AlertDialog dialog) throws InterruptedException {
        // Up to 500 rounds of 20 ms. Each round rereads the rows, and the check assumes the holder
        // has at least one row.
        for (int i = 0; i < 500 && rows(dialog).get(rows(dialog).size() - 1).endsWith("…"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return rows(dialog);
    }

    private static void removeExifAndConfirm(AlertDialog dialog) {
        // The neutral button is remove EXIF. It opens a second dialog that asks for confirmation.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirmation != dialog);
        assertEquals(dialog.getContext().getString(R.string.remove_exif_confirmation), ((TextView) confirmation.findViewById(R.id.message)).getText().toString());
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirmation posted, so the file is rewritten and the dialog closed
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirmation.isShowing());
    }

    private static void assertStripped(String path) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        assertNull(exif.getAttribute(ExifInterface.TAG_MAKE));
        assertNull(exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL));
        assertNull(exif.getLatLong());
        // The rotate-90 orientation survives, while the make, the original date and the location
        // are gone.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
    }

    private String photo(String name) throws IOException {
        // The GPS row expects this photo to be tagged 48.5, 2.25, and the strip check expects its
        // orientation to be rotate 90.
        return EditorTestPhotos.tagged(folder, name).getPath();
    }
}

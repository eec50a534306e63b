/*
 * Robolectric tests that drive the NotePageAction viewer through its toolbar menu: resizing a
 * photo in the resize dialog, and running a slideshow. Each test writes real JPEGs with ImageIO,
 * opens the viewer on a "path" extra through openViewer, picks a menu item and clicks the positive
 * button of the latest dialog. When the result comes from background work, the test sleeps and
 * idles the main looper in a loop capped at 200 rounds until the title or pager position changes.
 * The slideshow test instead moves the paused looper clock forward with idleFor.
 */
package com.landetia.galleryapp.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.NotePageAction;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The viewer menu's resize dialog (the viewer stays on the resized file) and slideshow (its settings dialog from a folder's grid: MediaGridTest). */
@RunWith(GalleryTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerDialogsTest {
    /**
     * A fresh directory for each test, so the resized small.jpg is written beside a.jpg and can be
     * read back from the folder root.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void resizeWritesTheImageAtTheNewSizeUnderTheNewName() throws Exception {
        // A 400 x 300 photo whose orientation tag says rotate 90, so it displays as 300 x 400
        // while its stored pixels stay 400 wide.
        File photo = folder.newFile("a.jpg");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        NotePageAction viewer = openViewer(new Intent().putExtra("path", photo.getPath()));
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_resize, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The width field is prefilled with the stored width, 400, not the displayed 300.
        assertEquals("400", ((TextView) dialog.findViewById(R.id.resize_image_width)).getText().toString());
        ((TextView) dialog.findViewById(R.id.resize_image_width)).setText("200");
        ((TextView) dialog.findViewById(R.id.resize_image_height)).setText("150");
        ((TextView) dialog.findViewById(R.id.resize_image_name)).setText("small.jpg");
        // The resize runs after the click, and the viewer retitles itself only once the new file
        // is written, hence the wait below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // At most 200 rounds of 50 ms real sleep, about 10 seconds. String.valueOf turns a null
        // title into "null", which never matches, so the loop keeps waiting.
        for (int i = 0; i < 200 && !"small.jpg".equals(String.valueOf(viewer.getBinding().toolbar.getTitle())); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BufferedImage small = ImageIO.read(new File(folder.getRoot(), "small.jpg"));
        assertEquals(200, small.getWidth());
        assertEquals(150, small.getHeight());
        // Stored sideways like the original, the pixels stay upright through its orientation tag.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, new ExifInterface(new File(folder.getRoot(), "small.jpg").getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        // The original keeps its width of 400, so the resize went to a new file rather than over
        // a.jpg.
        assertEquals(400, ImageIO.read(photo).getWidth());
        assertEquals("small.jpg", viewer.getBinding().toolbar.getTitle().toString());
    }

    @Test
    public void aPhotoResizedUnderItsOwnNameStaysShownWhereTheDateSortMovesIt() throws Exception {
        // Uses the camera folder on shared external storage instead of the temporary folder.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        File older = new File(camera, "a.jpg");
        File newer = new File(camera, "b.jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", older);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", newer);
        // Modification times of 1,000,000 and 2,000,000 ms make b.jpg the newer photo.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
        NotePageAction viewer = openViewer(new Intent().putExtra("path", older.getPath()));
        // a.jpg sits at index 1, so the folder is ordered newest first, with b.jpg at 0.
        assertEquals(1, viewer.getBinding().viewPager.getCurrentItem());
        // Confirming with the dialog's defaults writes a.jpg again under its own name, which makes
        // it the newest file.
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_resize, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Written now, it comes first.
        for (int i = 0; i < 200 && viewer.getBinding().viewPager.getCurrentItem() != 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, viewer.getBinding().viewPager.getCurrentItem());
        // The title is still a.jpg, so the viewer followed the photo to its new index rather than
        // staying on index 1.
        assertEquals("a.jpg", viewer.getBinding().toolbar.getTitle().toString());
    }

    @Test
    public void theSlideshowGoesBackwardsRoundTheFolderPastVideosUntilATapOrBack() throws IOException {
        File photo = folder.newFile("a.jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        folder.newFile("b.mp4");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", folder.newFile("c.jpg"));
        // Moves backwards and loops, with an interval of 1 and no transition animation. Each
        // one-second idleFor below brings exactly one step.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit()
                .putBoolean("slideshow_move_backwards", true).putBoolean("loop_slideshow", true).putInt("slideshow_interval", 1).putInt("slideshow_animation", 0).apply();
        NotePageAction viewer = openViewer(new Intent().putExtra("path", photo.getPath()));
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_slideshow, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Going backwards from a.jpg wraps round to c.jpg.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("c.jpg", viewer.getBinding().toolbar.getTitle().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The next step back passes over the video b.mp4 and returns to a.jpg.
        assertEquals("a.jpg", viewer.getBinding().toolbar.getTitle().toString());
        long now = SystemClock.uptimeMillis();
        // A tap on the window, with down and up 50 ms apart, stops the slideshow.
        viewer.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        viewer.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 300, 0));
        // Two intervals pass with no change of title, so no step ran after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("a.jpg", viewer.getBinding().toolbar.getTitle().toString());
        // The slideshow is restarted and then stopped by Back, which leaves the viewer open.
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_slideshow, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        viewer.onBackPressed();
        assertFalse(viewer.isSlideshowActive);
        assertFalse(viewer.isFinishing());
    }

    private NotePageAction openViewer(Intent intent) {
        // The caller passes an intent that holds only the path extra, so the component is set
        // here.
        intent.setClass(RuntimeEnvironment.getApplication(), NotePageAction.class);
        NotePageAction viewer = Robolectric.buildActivity(NotePageAction.class, intent).setup().get();
        // Runs the work the viewer posted while starting, so its pages are loaded before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }
}

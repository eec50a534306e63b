/*
 * Drives the photo editor activity end to end under Robolectric. Each test writes a 60x40 PNG
 * whose left half is red and right half blue, or names a missing file, and opens the editor with
 * an ACTION_EDIT intent. It then taps the crop, turn, flip, resize, aspect ratio, filter and draw
 * controls through the activity's binding. The save helper taps Save, runs the main looper until
 * the activity finishes, and decodes the written file so its size and pixels can be checked. A
 * test must therefore call save last, after all of its edits.
 */
package com.landetia.galleryapp.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.NavigationUtils;
import app.ui.bindings.EditActivityBinding;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode on the next line gives bitmaps real pixels, which every getPixel colour
 * check in these tests depends on.
 */
@RunWith(GalleryTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditingActionTest {
    /**
     * The sixth crop-bar button turns the picture a quarter, as the 40-by-60 size checked here and
     * in the next test shows. The first button opens the aspect bar, whose third entry gives the
     * square crop.
     */
    @Test
    public void rotateCropFilterAndSaveWriteANewFile() throws Exception {
        File photo = photo();
        EditingAction action = edit(Uri.fromFile(photo));
        EditActivityBinding binding = action.getBinding();

        binding.bottomEditorCropRotateActions.sixthView.performClick();
        binding.bottomEditorCropRotateActions.firstView.performClick();
        binding.bottomAspectRatios.thirdView.performClick();
        // The bitmap asserts come only after this tap, so by then the turn and the crop are in
        // action.bitmap.
        binding.bottomEditorPrimaryActions.overflowMenuIcon.performClick();
        // Turned a quarter, the 60x40 photo stands 40x60 with its red half on top; the square crop
        // keeps its middle.
        assertEquals(40, action.bitmap.getWidth());
        // Worked through: 60x40 turned is 40x60 with red in rows 0 to 29. A centred 40x40 square
        // takes rows 10 to 49, so red covers its rows 0 to 19 and blue rows 20 to 39.
        assertEquals(40, action.bitmap.getHeight());

        RecyclerView strip = (RecyclerView) binding.bottomEditorFilterActions.holder;
        // The strip's rows appear only after layout passes that waitFor lets the main looper run;
        // before that the holder lookup gives null.
        EditorTestPhotos.waitFor(() -> strip.findViewHolderForAdapterPosition(0) != null);
        // The strip has 17 entries, so position 13 used below is within range.
        assertEquals(17, strip.getAdapter().getItemCount());
        // Adele takes the colour out.
        strip.scrollToPosition(13);
        // Scrolling binds the row only on a later layout pass, hence the second wait.
        EditorTestPhotos.waitFor(() -> strip.findViewHolderForAdapterPosition(13) != null);
        strip.findViewHolderForAdapterPosition(13).itemView.performClick();
        // Pixel (20, 5) lies in the cropped red part (rows 0 to 19), so the preview should read
        // grey 76 within the tolerance assertGrey allows.
        assertGrey(((BitmapDrawable) binding.defaultImageView.getDrawable()).getBitmap().getPixel(20, 5), 76);
        // The filter stays in the picture on the crop bar.
        binding.bottomEditorPrimaryActions.rootView.performClick();

        // Save writes a new file next to the original with a _1 suffix; the original must still
        // exist afterwards, as checked below.
        Bitmap saved = save(action, new File(photo.getParentFile(), "photo_1.png"));
        assertEquals(40, saved.getWidth());
        assertEquals(40, saved.getHeight());
        // The same red point, now read from the saved file, shows that the filter survived the
        // crop bar tap and the save.
        assertGrey(saved.getPixel(20, 5), 76);
        // Row 35 is in the blue part (rows 20 to 39), so it reads grey 29.
        assertGrey(saved.getPixel(20, 35), 29);
        assertTrue(photo.exists());
        // The editor hands RESULT_OK back to whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(action).getResultCode());
        assertEquals("File saved", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The sixth button turns the picture, the fourth flips it and the fifth opens the resize
     * dialog.
     */
    @Test
    public void theResizeButtonAsksForASizeAndANameThatTheSavedPictureTakesWithItsFlip() throws Exception {
        File photo = photo();
        EditingAction action = edit(Uri.fromFile(photo));
        action.getBinding().bottomEditorCropRotateActions.sixthView.performClick();
        action.getBinding().bottomEditorCropRotateActions.fourthView.performClick();
        action.getBinding().bottomEditorCropRotateActions.fifthView.performClick();
        // The newest dialog is the resize dialog that the fifth button just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The 60x40 photo, turned a quarter.
        assertEquals("40", ((TextView) dialog.findViewById(R.id.resize_image_width)).getText().toString());
        // The fields start at the turned size, 40 wide and 60 tall, not the file's 60 by 40.
        assertEquals("60", ((TextView) dialog.findViewById(R.id.resize_image_height)).getText().toString());
        ((TextView) dialog.findViewById(R.id.resize_image_width)).setText("30");
        ((TextView) dialog.findViewById(R.id.resize_image_height)).setText("20");
        ((TextView) dialog.findViewById(R.id.resize_image_name)).setText("small.png");
        // Confirming the dialog sets the output size and the name that save is asked to read back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Bitmap saved = save(action, new File(photo.getParentFile(), "small.png"));
        // The typed 30 by 20 is taken as it stands, even though it does not keep the 40:60
        // proportion of the turned picture.
        assertEquals(30, saved.getWidth());
        assertEquals(20, saved.getHeight());
        // Turned, the red half is on top; flipped upside down, the blue.
        assertEquals(Color.BLUE, saved.getPixel(15, 1));
        // In a 20-row picture, row 1 is in the top half and row 18 in the bottom half.
        assertEquals(Color.RED, saved.getPixel(15, 18));
    }

    /**
     * Two aspect-bar entries are checked: the fourth one opens a list of further ratios, and the
     * one picked is applied to the saved crop.
     */
    @Test
    public void otherOffersMoreAspectRatiosThatTheSavedCropTakes() throws Exception {
        File photo = photo();
        EditingAction action = edit(Uri.fromFile(photo));
        action.getBinding().bottomEditorCropRotateActions.firstView.performClick();
        action.getBinding().bottomAspectRatios.fourthView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The ratio list holds "2:1" at position 5; the click on the next line picks that
        // position.
        assertEquals("2:1", dialog.getListView().getAdapter().getItem(5));
        // On the 60x40 photo, a 2:1 crop keeps the full width of 60 and cuts the height to 60 / 2
        // = 30.
        dialog.getListView().performItemClick(null, 5, 5);

        Bitmap saved = save(action, new File(photo.getParentFile(), "photo_1.png"));
        assertEquals(60, saved.getWidth());
        assertEquals(30, saved.getHeight());
    }

    /**
     * The overflow anchor opens the draw bar; the colour button there opens the colour picker, and
     * swatch 2 gives 0xFF43A047.
     */
    @Test
    public void aStrokeDrawnInTheChosenColourIsSavedOnThePictureAndUndoTakesTheLastAway() throws Exception {
        File photo = photo();
        EditingAction action = edit(Uri.fromFile(photo));
        EditActivityBinding binding = action.getBinding();
        binding.bottomEditorPrimaryActions.overflowMenuAnchor.performClick();
        binding.bottomEditorDrawActions.bottomDrawColorClickable.performClick();
        EditorTestPhotos.swatch(2).performClick();
        View canvas = binding.drawCanvas;
        // The stroke coordinates come from the canvas size, so the canvas must be laid out, with a
        // width above 0, first.
        EditorTestPhotos.waitFor(() -> canvas.getWidth() > 0);
        // The photo fills the canvas's width: one stroke across its middle, one down its left quarter.
        stroke(canvas, 0, canvas.getHeight() / 2f, canvas.getWidth(), canvas.getHeight() / 2f);
        // The vertical stroke runs at a quarter of the width, which is x = 60 / 4 = 15 in picture
        // pixels.
        stroke(canvas, canvas.getWidth() / 4f, 0, canvas.getWidth() / 4f, canvas.getHeight());
        // Undo removes only the last stroke, the vertical one.
        binding.bottomEditorDrawActions.bottomDrawUndo.performClick();

        Bitmap saved = save(action, new File(photo.getParentFile(), "photo_1.png"));
        assertEquals(60, saved.getWidth());
        // Point (45, 20) is on row 20, the middle of the 40-row picture, where the kept horizontal
        // stroke runs.
        assertEquals(0xFF43A047, saved.getPixel(45, 20));
        // Point (45, 5) is away from both strokes, so it is still the photo's blue.
        assertEquals(Color.BLUE, saved.getPixel(45, 5));
        // Point (15, 5) lies on the undone vertical stroke at x = 15, so reading red here shows
        // the stroke is gone.
        assertEquals(Color.RED, saved.getPixel(15, 5));
    }

    /**
     * A content URI has no file of its own to sit beside, so the copy goes to the public Pictures
     * folder as edited_1.jpg and is handed to the media scanner.
     */
    @Test
    public void aPictureSharedByContentUriIsSavedInThePicturesFolderAndScanned() throws Exception {
        EditingAction action = edit(NavigationUtils.getContentUri(RuntimeEnvironment.getApplication(), photo().getPath()));
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "edited_1.jpg");
        assertEquals(60, save(action, file).getWidth());
        // The shadow scanner records every path it was asked to scan.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
    }

    /**
     * A file URI to a path that was never written makes the editor give up in setup.
     */
    @Test
    public void aPictureThatCannotBeReadClosesTheEditor() {
        Uri missing = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png"));
        EditingAction action = edit(missing);
        // The editor finishes itself right away and shows the toast checked on the next line.
        assertTrue(action.isFinishing());
        assertEquals("The image could not be edited", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each call writes photo.png in the Camera folder under the app's external files directory,
     * replacing any earlier file there.
     */
    private static File photo() throws Exception {
        return EditorTestPhotos.redAndBlue(EditorTestPhotos.folder(RuntimeEnvironment.getApplication(), "Camera"), "photo.png");
    }

    /** Opens the picture in the editor, as the viewer's Edit button and other apps do. */
    private static EditingAction edit(Uri uri) {
        // setup() runs create, start and resume, so the editor has already loaded the picture when
        // this returns.
        return Robolectric.buildActivity(EditingAction.class, new Intent(Intent.ACTION_EDIT, uri)).setup().get();
    }

    /** Taps Save and reads the file that it writes. */
    private static Bitmap save(EditingAction action, File file) {
        // This runs the toolbar's Save item as if it were tapped.
        action.getBinding().toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        // The save ends by finishing the activity, so waiting for isFinishing lets the write
        // complete before the file is read; if it does not finish, waitFor fails after 10 seconds.
        EditorTestPhotos.waitFor(action::isFinishing);
        // decodeFile returns null if nothing was written, and the caller's size asserts then fail.
        return BitmapFactory.decodeFile(file.getPath());
    }

    /** A finger drawn across the view from the first point to the second. */
    private static void stroke(View view, float fromX, float fromY, float toX, float toY) {
        // One move event straight to the end point makes the stroke a single straight segment.
        // Event times are left at 0, since only the order of the events matters here.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Red turns grey 76 through Adele, blue grey 29. */
    private static void assertGrey(int pixel, int grey) {
        // Each channel may differ from the expected grey by up to 3, and all three channels must
        // match it, which is what makes the colour grey.
        assertEquals(grey, Color.red(pixel), 3);
        assertEquals(grey, Color.green(pixel), 3);
        assertEquals(grey, Color.blue(pixel), 3);
    }
}

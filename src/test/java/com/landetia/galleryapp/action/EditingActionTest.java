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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(GalleryTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditingActionTest {
    @Test
    public void rotateCropFilterAndSaveWriteANewFile() throws Exception {
        File photo = EditorTestPhotos.redAndBlue(EditorTestPhotos.folder(RuntimeEnvironment.getApplication(), "Camera"), "photo.png");
        EditingAction action = Robolectric.buildActivity(EditingAction.class, new Intent(Intent.ACTION_EDIT, Uri.fromFile(photo))).setup().get();
        EditActivityBinding binding = action.getBinding();

        binding.bottomBar.renameTabPatternView.performClick();
        binding.bottomBar.renamePatternTablayoutHolder.performClick();
        binding.searchBar.renameTabPatternNote.performClick();
        binding.playerControls.overflowMenuIcon.performClick();
        // Turned a quarter, the 60x40 photo stands 40x60 with its red half on top; the square crop
        // keeps its middle.
        assertEquals(40, action.bitmap.getWidth());
        assertEquals(40, action.bitmap.getHeight());

        RecyclerView strip = (RecyclerView) binding.zoomBar.holder;
        EditorTestPhotos.waitFor(() -> strip.findViewHolderForAdapterPosition(0) != null);
        assertEquals(17, strip.getAdapter().getItemCount());
        // Adele takes the colour out.
        strip.scrollToPosition(13);
        EditorTestPhotos.waitFor(() -> strip.findViewHolderForAdapterPosition(13) != null);
        strip.findViewHolderForAdapterPosition(13).itemView.performClick();
        assertGrey(((BitmapDrawable) binding.previewImage.getDrawable()).getBitmap().getPixel(20, 5), 76);

        binding.toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        EditorTestPhotos.waitFor(action::isFinishing);
        Bitmap saved = BitmapFactory.decodeFile(new File(photo.getParentFile(), "photo_1.png").getPath());
        assertEquals(40, saved.getWidth());
        assertEquals(40, saved.getHeight());
        assertGrey(saved.getPixel(20, 5), 76);
        assertGrey(saved.getPixel(20, 35), 29);
        assertTrue(photo.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(action).getResultCode());
        assertEquals("File saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theResizeButtonAsksForASizeThatTheSavedPictureTakes() throws Exception {
        File photo = EditorTestPhotos.redAndBlue(EditorTestPhotos.folder(RuntimeEnvironment.getApplication(), "Camera"), "photo.png");
        EditingAction action = Robolectric.buildActivity(EditingAction.class, new Intent(Intent.ACTION_EDIT, Uri.fromFile(photo))).setup().get();
        action.getBinding().bottomBar.renamePatternTablayoutDivider.performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("60", ((TextView) dialog.findViewById(R.id.resize_image_width)).getText().toString());
        ((TextView) dialog.findViewById(R.id.resize_image_width)).setText("30");
        ((TextView) dialog.findViewById(R.id.resize_image_height)).setText("20");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        action.getBinding().toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        EditorTestPhotos.waitFor(action::isFinishing);
        Bitmap saved = BitmapFactory.decodeFile(new File(photo.getParentFile(), "photo_1.png").getPath());
        assertEquals(30, saved.getWidth());
        assertEquals(20, saved.getHeight());
    }

    @Test
    public void aPictureThatCannotBeReadClosesTheEditor() {
        Uri missing = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png"));
        EditingAction action = Robolectric.buildActivity(EditingAction.class, new Intent(Intent.ACTION_EDIT, missing)).setup().get();
        assertTrue(action.isFinishing());
        assertEquals("The image could not be edited", ShadowToast.getTextOfLatestToast());
    }

    /** Red turns grey 76 through Adele, blue grey 29. */
    private static void assertGrey(int pixel, int grey) {
        assertEquals(grey, Color.red(pixel), 3);
        assertEquals(grey, Color.green(pixel), 3);
        assertEquals(grey, Color.blue(pixel), 3);
    }
}

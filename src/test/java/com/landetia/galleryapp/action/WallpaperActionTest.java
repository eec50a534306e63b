/*
 * Opens the wallpaper cropper with ACTION_ATTACH_DATA on a file URI and checks the bitmap the
 * wallpaper manager receives. Saving goes through the toolbar's save item and a list dialog that
 * chooses the screen, then waits until the action finishes. NATIVE graphics mode gives real bitmap
 * decoding and cropping, so pixel sizes can be asserted. A missing file makes the action close
 * during setup with a toast.
 */
package com.landetia.galleryapp.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(GalleryTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperActionTest {
    @Test
    public void saveSetsTheCroppedPictureOnTheChosenScreen() throws Exception {
        // Creates the test PNG in a Camera folder inside the app's storage.
        File photo = EditorTestPhotos.redAndBlue(EditorTestPhotos.folder(RuntimeEnvironment.getApplication(), "Camera"), "photo.png");
        WallpaperAction action = Robolectric.buildActivity(WallpaperAction.class, new Intent(Intent.ACTION_ATTACH_DATA, Uri.fromFile(photo))).setup().get();

        action.getBinding().setWallpaperToolbar.getMenu().performIdentifierAction(R.id.save, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the target list sets only the system screen; the lock-screen bitmap stays
        // null.
        shadowOf(dialog).clickOnItem(0);
        // Saving is not finished on return, so the test waits until the action is finishing.
        EditorTestPhotos.waitFor(action::isFinishing);

        // Robolectric's wallpaper manager has no desired height (0): the picture keeps its own.
        WallpaperManager manager = WallpaperManager.getInstance(action);
        Bitmap wallpaper = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The action reports RESULT_OK to its caller after setting the wallpaper.
        assertEquals(Activity.RESULT_OK, shadowOf(action).getResultCode());
        assertEquals(40, wallpaper.getHeight());
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void theAspectRatioChosenShapesTheCrop() throws Exception {
        File photo = EditorTestPhotos.redAndBlue(EditorTestPhotos.folder(RuntimeEnvironment.getApplication(), "Camera"), "photo.png");
        WallpaperAction action = Robolectric.buildActivity(WallpaperAction.class, new Intent(Intent.ACTION_ATTACH_DATA, Uri.fromFile(photo))).setup().get();
        action.getBinding().bottomSetWallpaperActions.bottomSetWallpaperAspectRatio.performClick();
        androidx.appcompat.app.AlertDialog ratios = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 of the ratio list is labelled "2:1".
        assertEquals("2:1", ratios.getListView().getAdapter().getItem(1).toString());
        // Selects that ratio by position; no item view is needed for the click.
        ratios.getListView().performItemClick(null, 1, 1);

        action.getBinding().setWallpaperToolbar.getMenu().performIdentifierAction(R.id.save, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        EditorTestPhotos.waitFor(action::isFinishing);
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(action)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Width must be twice the height within 1 pixel, which allows for rounding in the crop.
        assertEquals(2 * wallpaper.getHeight(), wallpaper.getWidth(), 1);
    }

    @Test
    public void aPictureThatIsGoneClosesWithAMessage() {
        // The cache-dir file is never created, so the URI points at nothing.
        Uri missing = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png"));
        WallpaperAction action = Robolectric.buildActivity(WallpaperAction.class, new Intent(Intent.ACTION_ATTACH_DATA, missing)).setup().get();
        // The action already finishes during setup and leaves a toast.
        assertTrue(action.isFinishing());
        assertEquals("The image could not be edited", ShadowToast.getTextOfLatestToast());
    }
}

package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import activities.BaseActivity;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The resize-multiple-images dialog: OK scales each image by the factor, one progress step per image. */
@RunWith(GalleryTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizeImagesDialogTest {

    private static String image(File dir, String name, int width, int height) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static Point size(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new Point(options.outWidth, options.outHeight);
    }

    @Test
    public void okScalesEachImageByTheFactorAndThenCloses() throws Exception {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        BaseActivity activity = controller.setup().get();
        List<String> paths = Arrays.asList(image(activity.getCacheDir(), "a.png", 200, 100), image(activity.getCacheDir(), "b.png", 40, 80));
        int[] done = {0};
        new BackgroundTask(activity, paths, Arrays.asList(new Point(200, 100), new Point(40, 80)), (kotlin.jvm.functions.Function0<Unit>) () -> {
            done[0]++;
            return Unit.INSTANCE;
        }, 3).run();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputEditText factor = dialog.findViewById(R.id.resize_factor_edit_text);
        assertEquals("75", factor.getText().toString());
        factor.setText("50");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && done[0] == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, done[0]);
        assertFalse(dialog.isShowing());
        LinearProgressIndicator progress = dialog.findViewById(R.id.resize_progress);
        assertEquals(2, progress.getProgress());
        assertEquals(new Point(100, 50), size(paths.get(0)));
        assertEquals(new Point(20, 40), size(paths.get(1)));
    }

    @Test
    public void aFactorOutsideOneToAHundredLeavesTheDialogOpen() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        BaseActivity activity = controller.setup().get();
        new BackgroundTask(activity, Arrays.asList("x.png"), Arrays.asList(new Point(10, 10)), null, 3).run();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) dialog.findViewById(R.id.resize_factor_edit_text)).setText("101");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
    }
}

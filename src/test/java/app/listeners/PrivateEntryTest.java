package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.landetia.galleryapp.GalleryTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.browser.DialogCallback;
import app.config.AppPreferences;
import app.dialogs.ColorPickerDialog;
import app.extensions.ActivityUtils;
import theme.ThemeRefresher;

/** Drawer entry 5's calls, in the order DrawerClickListener makes them. */
@RunWith(GalleryTestRunner.class)
public class PrivateEntryTest {
    private static TextView swatch(AlertDialog dialog, int index) {
        ViewGroup row = (ViewGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        return (TextView) row.getChildAt(index);
    }

    @Test
    public void thePickerStoresTheColorAndOpensWithItMarkedOnceChosen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppPreferences config = ActivityUtils.getConfig(activity);
        assertFalse(config.isColorChosen());
        ColorPickerDialog picker = new ColorPickerDialog(activity, config.getColor(), -1, new DialogCallback(1, activity));
        assertEquals("", swatch(picker.dialog, 2).getText().toString());
        swatch(picker.dialog, 2).performClick();
        assertFalse(picker.dialog.isShowing());
        assertTrue(config.isColorChosen());
        assertEquals(0xFF43A047, config.getChosenColor());

        ThemeRefresher.runWithCallback(activity, new ShowFaqDialogAction(activity, 1));
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertEquals("\u2713", swatch(again, 2).getText().toString());
    }
}

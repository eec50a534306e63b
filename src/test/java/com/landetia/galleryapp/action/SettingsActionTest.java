package com.landetia.galleryapp.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.landetia.galleryapp.GalleryTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.extensions.ActivityUtils;
import app.ui.bindings.PropertiesBinding;
import storage.FileOperations;

@RunWith(GalleryTestRunner.class)
public class SettingsActionTest {
    @Test
    public void rowsShowAndChangeTheirPreferences() {
        SettingsAction activity = Robolectric.buildActivity(SettingsAction.class).setup().get();
        PropertiesBinding binding = (PropertiesBinding) activity.bindingLazy.getValue();
        SharedPreferences prefs = ActivityUtils.getConfig(activity).prefs;
        assertTrue(binding.option32Checkbox.isChecked());
        binding.option32Row.performClick();
        assertFalse(prefs.getBoolean("show_recycle_bin_at_folders", true));
        binding.option35Checkbox.performClick();
        assertTrue(prefs.getBoolean("use_english", false));
        binding.option21Row.performClick();
        assertFalse(ActivityUtils.getConfig(activity).getKeepLastModified());
        binding.option36Row.performClick();
        assertFalse(prefs.getBoolean("use_recycle_bin", true));
    }

    @Test
    public void emptyTheRecycleBinShowsItsSizeAndEmptiesItAfterAsking() throws Exception {
        File binned = new File(FileOperations.getRecycleBinPath(RuntimeEnvironment.getApplication()) + "/storage/DCIM/a.jpg");
        binned.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(binned)) {
            out.write(new byte[2048]);
        }
        SettingsAction activity = Robolectric.buildActivity(SettingsAction.class).setup().get();
        PropertiesBinding binding = (PropertiesBinding) activity.bindingLazy.getValue();
        assertEquals("2.0 KB", binding.label4Text.getText().toString());
        binding.row3.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binned.exists());
        binding.row3.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binned.exists());
        assertEquals("0 B", binding.label4Text.getText().toString());
    }
}

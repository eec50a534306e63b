package com.landetia.galleryapp.action;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.landetia.galleryapp.GalleryTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.extensions.ActivityUtils;
import app.ui.bindings.PropertiesBinding;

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
    }
}

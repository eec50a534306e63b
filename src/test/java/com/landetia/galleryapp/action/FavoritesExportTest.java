/*
 * Round-trips the favourites set through the settings screen's export and import. It stores one
 * existing file path in the favourites preference, routes a document URI to an in-memory stream
 * and taps Export. Answering the ACTION_CREATE_DOCUMENT request with that URI lets it read the
 * lines written. It then clears the set and feeds those lines back with a line for a missing file.
 * After tapping Import and answering the request again, it checks that only the existing path
 * returns.
 */
package com.landetia.galleryapp.action;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.landetia.galleryapp.GalleryTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.HashSet;

import app.config.AppPreferences;
import app.extensions.ActivityUtils;
import app.ui.bindings.PropertiesBinding;

@RunWith(GalleryTestRunner.class)
public class FavoritesExportTest {
    @Test
    public void favoritesAreExportedAndImportedBack() throws Exception {
        SettingsAction activity = Robolectric.buildActivity(SettingsAction.class).setup().get();
        // The settings binding is read through the activity's lazy holder and cast to the
        // properties binding type.
        PropertiesBinding binding = (PropertiesBinding) activity.bindingLazy.getValue();
        AppPreferences config = ActivityUtils.getConfig(activity);
        File photo = new File(Environment.getExternalStorageDirectory(), "a.jpg");
        // The file must exist on disk, or the import would drop it like the missing path below.
        photo.createNewFile();
        config.prefs.edit().putStringSet("favorites", new HashSet<>(Collections.singleton(photo.getPath()))).apply();

        Uri file = Uri.parse("content://documents/favorites.txt");
        ByteArrayOutputStream exported = new ByteArrayOutputStream();
        // Writes the activity makes to this URI end up in the byte array instead of a real
        // document.
        shadowOf(activity.getContentResolver()).registerOutputStream(file, exported);
        binding.settingsExportFavoritesHolder.performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        // Delivering RESULT_OK with the URI stands in for the user picking a place in the document
        // picker.
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(file));
        // The export writes one path per line, with a line break after the last one as well.
        assertEquals(photo.getPath() + "\n", exported.toString("UTF-8"));
        assertEquals("Exported", ShadowToast.getTextOfLatestToast());

        // The import keeps the lines that name existing files.
        config.prefs.edit().putStringSet("favorites", new HashSet<>()).apply();
        // The same URI now reads the exported text plus /gone.jpg, a path that was never created.
        shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream((exported + "/gone.jpg\n").getBytes("UTF-8")));
        binding.settingsImportFavoritesHolder.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(file));
        // Only the path whose file exists comes back into the favourites set.
        assertEquals(Collections.singleton(photo.getPath()), config.getFavorites());
        assertEquals("Imported", ShadowToast.getTextOfLatestToast());
    }
}

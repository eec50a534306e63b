package com.landetia.galleryapp.action;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.WidgetConfigBinding;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;

import app.gallery.support.AppUtils;
import com.landetia.galleryapp.databases.GalleryDatabase;

import java.io.File;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(GalleryTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetActionTest {
    @After
    public void closeDatabase() {
        AppUtils.getDatabase(RuntimeEnvironment.getApplication()).close();
        GalleryDatabase.instance = null;
    }

    @Test
    public void saveStoresThePickedFolderForTheWidget() throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "Camera");
        File photo = EditorTestPhotos.redAndBlue(camera, "photo.png");
        GalleryDatabase db = AppUtils.getDatabase(RuntimeEnvironment.getApplication());
        onBackground(() -> db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO directories (path, thumbnail, filename, media_count, last_modified, date_taken, size, media_types) VALUES (?, ?, ?, 1, 0, 0, 0, 1)", new Object[]{camera.getPath(), photo.getPath(), camera.getName()}));
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        WidgetAction action = Robolectric.buildActivity(WidgetAction.class, intent).setup().get();
        WidgetConfigBinding binding = action.getBinding();

        binding.folderPickerHolder.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.filepicker_list);
        EditorTestPhotos.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(camera.getPath(), binding.folderPickerValue.getText().toString());
        EditorTestPhotos.waitFor(() -> binding.configImage.getDrawable() != null);

        binding.configSave.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(action).getResultCode());
        assertEquals(7, shadowOf(action).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        String[] stored = new String[1];
        EditorTestPhotos.waitFor(() -> {
            onBackground(() -> {
                try (Cursor cursor = db.query("SELECT folder_path FROM widgets WHERE widget_id = 7", null)) {
                    stored[0] = cursor.moveToFirst() ? cursor.getString(0) : null;
                }
            });
            return stored[0] != null;
        });
        assertEquals(camera.getPath(), stored[0]);
    }

    private static void onBackground(Runnable runnable) {
        try {
            Executors.newSingleThreadExecutor().submit(runnable).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

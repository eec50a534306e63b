/*
 * Configures a home-screen widget end to end. The test seeds one directories row off the main
 * thread, creates a widget in the shadow widget manager and opens the configure action with its
 * id. It then picks the folder, sets the colours and background alpha, and saves. Finally it
 * checks the widget's rendered views and its row in the widgets table, and that the deleted
 * broadcast removes that row. After each test the database is closed and its singleton cleared, so
 * the next test opens a new one.
 */
package com.landetia.galleryapp.action;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.misc.NavigationUtils;
import app.ui.bindings.WidgetConfigBinding;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;

import app.gallery.support.AppUtils;
import com.landetia.galleryapp.databases.GalleryDatabase;

import java.io.File;
import java.util.concurrent.Executors;

import widgets.WidgetProvider;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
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
    public void theConfiguredWidgetShowsTheFolderInItsColoursAndItsRowGoesWithIt() throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "Camera");
        File photo = EditorTestPhotos.redAndBlue(camera, "photo.png");
        GalleryDatabase db = AppUtils.getDatabase(RuntimeEnvironment.getApplication());
        // Seeds the Camera folder with the photo as thumbnail and a media count of 1, so the
        // folder picker lists it first. The insert runs through onBackground.
        onBackground(() -> db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO directories (path, thumbnail, filename, media_count, last_modified, date_taken, size, media_types) VALUES (?, ?, ?, 1, 0, 0, 0, 1)", new Object[]{camera.getPath(), photo.getPath(), camera.getName()}));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // createWidget returns a new id bound to the provider and the widget layout.
        int widgetId = widgets.createWidget(WidgetProvider.class, R.layout.widget);
        // The configure intent carries the id; the action must return it on save.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        WidgetAction action = Robolectric.buildActivity(WidgetAction.class, intent).setup().get();
        WidgetConfigBinding binding = action.getBinding();

        binding.folderPickerHolder.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.filepicker_list);
        // The picker fills its list asynchronously, so the test waits for the first row.
        EditorTestPhotos.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(camera.getPath(), binding.folderPickerValue.getText().toString());
        EditorTestPhotos.waitFor(() -> binding.configImage.getDrawable() != null);
        binding.configBgColor.performClick();
        EditorTestPhotos.swatch(2).performClick();
        binding.configBgSeekbar.setProgress(50);
        // A seekbar progress of 50 is expected to equal an alpha factor of 0.5 applied to the
        // colour chosen with swatch 2.
        int background = NavigationUtils.withAlpha(0.5f, 0xFF43A047);
        assertEquals(background, ((ColorDrawable) binding.configImageHolder.getBackground()).getColor());
        binding.configTextColor.performClick();
        EditorTestPhotos.swatch(1).performClick();
        assertEquals(0xFFE53935, binding.configFolderName.getCurrentTextColor());
        // Each colour button is tinted with its chosen colour through a SRC_ATOP filter.
        assertEquals(new PorterDuffColorFilter(0xFF43A047, PorterDuff.Mode.SRC_ATOP), binding.configBgColor.getColorFilter());
        assertEquals(new PorterDuffColorFilter(0xFFE53935, PorterDuff.Mode.SRC_ATOP), binding.configTextColor.getColorFilter());

        binding.configSave.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(action).getResultCode());
        // RESULT_OK with the same widget id in the result is what a widget-configure activity
        // returns on success.
        assertEquals(widgetId, shadowOf(action).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        // The provider updates the widget asynchronously, so the test waits until the rendered
        // name reads "Camera".
        EditorTestPhotos.waitFor(() -> "Camera".equals(((TextView) widgets.getViewFor(widgetId).findViewById(R.id.widget_folder_name)).getText().toString()));
        View widget = widgets.getViewFor(widgetId);
        TextView name = widget.findViewById(R.id.widget_folder_name);
        assertEquals(0xFFE53935, name.getCurrentTextColor());
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(background, ((ColorDrawable) widget.findViewById(R.id.widget_holder).getBackground()).getColor());
        Assert.assertNotNull(((ImageView) widget.findViewById(R.id.widget_image)).getDrawable());
        // Saving wrote exactly one widgets row for this id.
        assertEquals(1, rows(db, widgetId));

        // The deleted broadcast is sent straight to the provider; its cleanup runs asynchronously,
        // so the test waits for the row count to reach 0.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED, null, RuntimeEnvironment.getApplication(), WidgetProvider.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        EditorTestPhotos.waitFor(() -> rows(db, widgetId) == 0);
    }

    private static int rows(GalleryDatabase db, int widgetId) {
        // A one-element array lets the lambda hand the count back to this thread.
        int[] count = new int[1];
        onBackground(() -> {
            try (Cursor cursor = db.query("SELECT COUNT(*) FROM widgets WHERE widget_id = ?", new Object[]{widgetId})) {
                // An empty cursor counts as 0.
                count[0] = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
        });
        return count[0];
    }

    private static void onBackground(Runnable runnable) {
        try {
            // Runs the task on a new single-thread executor and blocks on get(). Any exception
            // thrown by the task, or an interrupt, is rethrown as an AssertionError and fails the
            // test.
            Executors.newSingleThreadExecutor().submit(runnable).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

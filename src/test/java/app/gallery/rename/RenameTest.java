package app.gallery.rename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.NotePageAction;

import com.landetia.commons.views.RenameSimpleTab;
import com.landetia.galleryapp.GalleryTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import activities.BaseActivity;
import app.models.RenameFormat;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/** The simple rename (text after the base name) of a file the tab could not rename in place. */
@RunWith(GalleryTestRunner.class)
public class RenameTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void simpleRenameByCopyRenamesTheFileOnDiskAndInTheMediaStore() throws Exception {
        File photo = folder.newFile("cat.jpg");
        MediaStoreProvider.paths.clear();
        MediaStoreProvider.paths.add(photo.getAbsolutePath());
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RenameSimpleTab tab = new RenameSimpleTab(activity);
        tab.activity = activity;
        List<Object> results = new ArrayList<>();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            new RenamePreviewCallback(new Ref.IntRef(), result -> {
                results.add(result);
                return Unit.INSTANCE;
            }, tab, Collections.singletonList(photo.getAbsolutePath()), true, "_1").invoke(false, RenameFormat.COPY);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        File renamed = new File(folder.getRoot(), "cat_1.jpg");
        assertTrue(renamed.exists());
        assertFalse(photo.exists());
        assertEquals(Collections.singletonList(renamed.getAbsolutePath()), MediaStoreProvider.paths);
        assertEquals(Collections.singletonList(true), results);
        assertTrue(tab.stopLooping);
    }

    @Test
    public void patternRenameFromTheViewerMenuRenamesTheFileOnDiskAndInTheMediaStore() throws Exception {
        File photo = folder.newFile("cat.jpg");
        MediaStoreProvider.paths.clear();
        MediaStoreProvider.paths.add(photo.getAbsolutePath());
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePageAction.class).putExtra("path", photo.getAbsolutePath());
        NotePageAction viewer = Robolectric.buildActivity(NotePageAction.class, intent).setup().get();
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_rename, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TabLayout) dialog.findViewById(R.id.rename_tabs)).getTabAt(1).select();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            // An empty pattern renames nothing and leaves the dialog open.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue(dialog.isShowing() && photo.exists());
            ((TextView) dialog.findViewById(R.id.rename_pattern_value)).setText("trip_%i");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        File renamed = new File(folder.getRoot(), "trip_1.jpg");
        assertTrue(renamed.exists());
        assertFalse(photo.exists());
        assertEquals(Collections.singletonList(renamed.getAbsolutePath()), MediaStoreProvider.paths);
        assertFalse(dialog.isShowing());
        assertEquals("trip_1.jpg", viewer.getBinding().toolbar.getTitle().toString());
    }

    /** The media store's files table: row i + 1 per path, found by path or by its item uri. */
    public static class MediaStoreProvider extends ContentProvider {
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{projection[0]});
            for (int i = 0; i < paths.size(); i++) {
                boolean item = selection == null && uri.getLastPathSegment().equals(String.valueOf(i + 1));
                if (item || selection != null && paths.get(i).equals(args[0])) {
                    cursor.addRow(new Object[]{projection[0].equals("_id") ? (Object) (i + 1) : paths.get(i)});
                }
            }
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            int index = paths.indexOf(args[0]);
            if (index < 0) {
                return 0;
            }
            paths.set(index, values.getAsString("_data"));
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
    }
}

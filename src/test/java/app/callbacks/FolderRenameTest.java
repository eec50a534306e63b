package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.databases.GalleryDatabase;

import java.util.ArrayList;
import java.util.Collections;

import activities.BaseActivity;
import app.browser.Browser;
import app.browser.BrowserAdapter;
import app.gallery.support.AppUtils;
import app.models.Directory;
import databases.DirectoryDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A folder renamed in the folder list: the row shows the new name and thumbnail path, and the cached row moves. */
@RunWith(GalleryTestRunner.class)
public class FolderRenameTest {
    @After
    public void closeDatabase() {
        AppUtils.getDatabase(RuntimeEnvironment.getApplication()).close();
        GalleryDatabase.instance = null;
    }

    @Test
    public void renamedFolderGetsTheNewPathInTheListAndTheCache() throws Exception {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        BaseActivity activity = controller.setup().get();
        DirectoryDao dao = AppUtils.getDatabase(activity).DirectoryDao();
        Directory folder = new Directory("/sdcard/Trip", "/sdcard/Trip/a.jpg", "Trip", 1, 0L, 0L, 0L, 0);
        dao.insert(folder);
        ArrayList<Directory> items = new ArrayList<>(Collections.singletonList(folder));
        Browser browser = new Browser(activity, items, new BrowserAdapter(activity, items, dir -> null));
        new ActionContinuation(browser, folder, "/sdcard/Trip", 10).onValue("/sdcard/Holiday");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Holiday", folder.name);
        assertEquals("/sdcard/Holiday/a.jpg", folder.thumbnail);
        ArrayList<Directory> rows = dao.getAll();
        for (int i = 0; i < 100 && !(rows.size() == 1 && rows.get(0).path.equals("/sdcard/Holiday")); i++) {
            Thread.sleep(20);
            rows = dao.getAll();
        }
        assertEquals(1, rows.size());
        assertEquals("/sdcard/Holiday", rows.get(0).path);
    }
}

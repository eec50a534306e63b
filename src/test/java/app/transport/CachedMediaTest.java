package app.transport;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.databases.GalleryDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import app.extensions.ActivityUtils;
import app.gallery.support.AppUtils;
import app.models.Directory;
import app.models.Medium;
import databases.MediumDao;
import kotlin.jvm.internal.Ref;
import gallery.ui.FavoritesFragment;
import storage.FileOperations;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The media cache: media whose files are gone leave it (and the favorites), and a new folder is stored with its media. */
@RunWith(GalleryTestRunner.class)
public class CachedMediaTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        AppUtils.getDatabase(context).close();
        GalleryDatabase.instance = null;
    }

    private static ArrayList<String> paths(MediumDao dao) {
        ArrayList<String> paths = new ArrayList<>();
        for (Medium medium : dao.getAll()) {
            paths.add(medium.path);
        }
        Collections.sort(paths);
        return paths;
    }

    @Test
    public void mediaWhoseFilesAreGoneLeaveTheCacheAndTheFavorites() throws Exception {
        MediumDao dao = AppUtils.getDatabase(context).MediumDao();
        File kept = new File(context.getCacheDir(), "kept.jpg");
        kept.createNewFile();
        Medium gone = new Medium("gone.jpg", "/sdcard/gone.jpg");
        gone.isFavorite = true;
        Medium binned = new Medium("b.jpg", FileOperations.getRecycleBinPath(context) + "/b.jpg");
        Medium present = new Medium("kept.jpg", kept.getPath());
        dao.insertAll(Arrays.asList(gone, binned, present, new Medium("other.jpg", "/sdcard/other.jpg")));
        ActivityUtils.getConfig(context).prefs.edit().putStringSet("favorites", new HashSet<>(Arrays.asList("/sdcard/gone.jpg", kept.getPath()))).commit();
        Ref.ObjectRef<ArrayList<Medium>> media = new Ref.ObjectRef<>();
        media.element = new ArrayList<>(Arrays.asList(gone, binned, present));
        ArrayList<Medium> toDelete = new ArrayList<>();
        new BackgroundTask(media, toDelete, context, "", 4).run();
        assertEquals(Collections.singletonList(gone), toDelete);
        assertEquals(Arrays.asList("/sdcard/other.jpg", kept.getPath()), paths(dao));
        assertEquals(Collections.singleton(kept.getPath()), ActivityUtils.getConfig(context).getFavorites());
    }

    @Test
    public void aNewFolderIsStoredWithItsMediaUnlessItIsVirtual() {
        GalleryDatabase database = AppUtils.getDatabase(context);
        FavoritesFragment fragment = new FavoritesFragment();
        fragment.mDirectoryDB = database.DirectoryDao();
        fragment.mediaDao = database.MediumDao();
        Directory camera = new Directory("/sdcard/Camera", "/sdcard/Camera/a.jpg", "Camera", 1, 0L, 0L, 0L, 0);
        new BackgroundTask(fragment, camera, "/sdcard/Camera", new ArrayList<>(Collections.singletonList(new Medium("a.jpg", "/sdcard/Camera/a.jpg"))), 5).run();
        Directory favorites = new Directory("favorites", "/sdcard/b.jpg", "Favorites", 1, 0L, 0L, 0L, 1);
        new BackgroundTask(fragment, favorites, "favorites", new ArrayList<>(Collections.singletonList(new Medium("b.jpg", "/sdcard/b.jpg"))), 5).run();
        assertEquals(2, database.DirectoryDao().getAll().size());
        assertEquals(Collections.singletonList("/sdcard/Camera/a.jpg"), paths(database.MediumDao()));
    }
}

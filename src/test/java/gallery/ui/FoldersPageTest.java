/*
 * Robolectric tests of Home's folders page. Each test builds files through the shared support
 * helpers, starts HomeAction or another screen, and lays the RecyclerView out at 1080 by 1920 so
 * its rows exist. It then checks rows, dialogs, started intents, the database caches and the files
 * on disk. setUp runs before every test and builds the Home controller without starting it, so a
 * test can change the config before show or controller.setup. The choose, select and renameFirst
 * helpers drive the toolbar and selection-bar menus and wait for the page's reload before anything
 * is asserted.
 */
package gallery.ui;

import static gallery.ui.PagesTestSupport.grantStorage;
import static gallery.ui.PagesTestSupport.put;
import static gallery.ui.PagesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.BadhaDataAction;
import com.landetia.galleryapp.action.BaharFoldersAction;
import com.landetia.galleryapp.action.HomeAction;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;
import app.extensions.ActivityUtils;
import app.gallery.support.AppUtils;
import app.models.Medium;
import databases.DirectoryDao;
import databases.MediumDao;
import storage.FileOperations;
import theme.ThemeRefresher;

@RunWith(GalleryTestRunner.class)
public class FoldersPageTest {
    /**
     * The DCIM/Camera folder that holds a.jpg and b.jpg; tests compare paths with it and build
     * files in it.
     */
    private File camera;
    /**
     * Built in setUp but not started; the exclusion test also drives pause, stop, restart and
     * resume through it.
     */
    private ActivityController<HomeAction> controller;
    private HomeAction activity;

    @Before
    public void setUp() throws Exception {
        grantStorage();
        // put returns the file it made, and its parent is kept as camera; the second argument is
        // the size in bytes, as MediaGridTest reads ten bytes back from a file put with 10.
        camera = put("DCIM/Camera/a.jpg", 10, 1_000_000L).getParentFile();
        put("DCIM/Camera/b.jpg", 10, 2_000_000L);
        put("Movies/v.mp4", 1000, 3_000_000L);
        // The only picture under Pictures lies in a dot-named folder, so Pictures gives the page
        // no row at all.
        put("Pictures/.hidden/h.png", 10, 3_000_000L);
        // A picture that only the media store knows of, outside the storage root.
        File shared = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "Shared/s.png");
        shared.getParentFile().mkdirs();
        // An empty file is enough, since the page learns of this picture through the media store
        // row and not by scanning the storage root.
        new FileOutputStream(shared).close();
        // rows is a static list on the provider class, so the row must be added before the
        // controller is set up and the page's first load queries the store.
        MediaStoreProvider.rows.add(new Object[]{shared.getAbsolutePath(), 4_000L});
        controller = Robolectric.buildActivity(HomeAction.class);
        // get returns the activity before onCreate has run, so config changes made through it are
        // in place for the first load.
        activity = controller.get();
    }

    /** Home, started as the launcher starts it, on its folders page. */
    private FoldersFragment show() throws InterruptedException {
        // setup runs create, start and resume, but the folders load afterwards, so home waits for
        // the adapter and laidOut binds rows before any lookup by position.
        controller.setup();
        FoldersFragment fragment = home(activity);
        laidOut(fragment);
        return fragment;
    }

    /**
     * Lays out the fragment's folder list so that its rows have bound view holders.
     */
    private static RecyclerView laidOut(FoldersFragment fragment) {
        return laidOut(fragment.binding.recycler);
    }

    /**
     * A RecyclerView creates and binds holders only during layout, so an exact measure and layout
     * must come before findViewHolderForAdapterPosition can return anything.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Home's folders page, with Home's toolbar menu. */
    private static FoldersFragment home(HomeAction home) throws InterruptedException {
        // The folders page is found under the tag "f0", and the All media page under "f1" in the
        // exclusion test and in MediaGridTest.
        FoldersFragment fragment = (FoldersFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
        // The lambda reads the field each time it polls, so the wait ends as soon as the load has
        // set an adapter on the list.
        waitFor(() -> fragment.binding.recycler.getAdapter() != null);
        return fragment;
    }

    /** Chooses the menu item's dialog entry (and confirms the dialog where it asks), then waits for the reload. */
    private static void choose(HomeAction home, FoldersFragment fragment, int item, int position) throws InterruptedException {
        // The positive button is the default because most dialogs here need it to apply the
        // choice.
        choose(home, fragment, item, position, DialogInterface.BUTTON_POSITIVE);
    }

    private static void choose(HomeAction home, FoldersFragment fragment, int item, int position, int button) throws InterruptedException {
        // performIdentifierAction runs the toolbar item as a tap would; the list dialog it opens
        // is then fetched as the latest dialog.
        home.getBinding().toolbar.getMenu().performIdentifierAction(item, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // getView builds the entry's view, so performItemClick sees the same arguments a real tap
        // on that position would give it.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // A dialog that closes on the tap needs no button; one that stays open is closed with the
        // given button, and the main looper is idled so the button's handler runs.
        if (dialog.isShowing()) {
            dialog.getButton(button).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // The chosen setting reloads the page, and laidOut then rebinds the rows so that row()
        // reads the new list.
        waitFor(() -> fragment.binding.recycler.getAdapter() != null);
        laidOut(fragment);
    }

    /**
     * Throws a NullPointerException when the position has no bound holder, so callers always lay
     * the list out first.
     */
    private static String row(FoldersFragment fragment, int position, int id) {
        View row = fragment.binding.recycler.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFoldersSortedAsChosenWithCounts() throws Exception {
        // Set before show so the first load already uses it; with this value the tests expect the
        // order Camera, Movies, Shared.
        ActivityUtils.getConfig(activity).setDirectorySorting(1);
        FoldersFragment fragment = show();
        // By name; the hidden folder is left out, the media store's folder is in.
        assertEquals(3, fragment.binding.recycler.getAdapter().getItemCount());
        assertEquals("Camera", row(fragment, 0, R.id.dir_name));
        assertEquals("2 items", row(fragment, 0, R.id.photo_cnt));
        View thumbnail = fragment.binding.recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dir_thumbnail);
        // Thumbnails are square after layout, with width equal to height.
        assertEquals(thumbnail.getWidth(), thumbnail.getHeight());
        assertEquals("Movies", row(fragment, 1, R.id.dir_name));
        assertEquals("Shared", row(fragment, 2, R.id.dir_name));
        // The counts are of the media cache, which holds the media of the folders shown alone.
        assertEquals("4", fragment.binding.mediaCountText.getText().toString());
        assertEquals("4 items", fragment.binding.itemCountText.getText().toString());
    }

    @Test
    public void theFilterSetsWhichMediaTheFoldersCount() throws Exception {
        // A GIF, so that Camera keeps one medium once images are filtered out.
        put("DCIM/Camera/c.gif", 10, 500_000L);
        ActivityUtils.getConfig(activity).setDirectorySorting(1);
        FoldersFragment fragment = show();
        // Images off: Camera keeps its GIF, Shared (a picture only) goes.
        choose(activity, fragment, R.id.filter, 0);
        // Two rows are left, Camera and Movies.
        assertEquals(2, fragment.binding.recycler.getAdapter().getItemCount());
        assertEquals("Camera", row(fragment, 0, R.id.dir_name));
        // Only c.gif is counted, and the label reads "1 items", with no singular form.
        assertEquals("1 items", row(fragment, 0, R.id.photo_cnt));
    }

    @Test
    public void theListViewTypeShowsTheFoldersAsAList() throws Exception {
        ActivityUtils.getConfig(activity).setDirectorySorting(1);
        FoldersFragment fragment = show();
        // Entry 1 of the view type dialog is the list, which keeps a GridLayoutManager but with a
        // single span.
        choose(activity, fragment, R.id.change_view_type, 1);
        assertEquals(1, ((GridLayoutManager) fragment.binding.recycler.getLayoutManager()).getSpanCount());
        // A list row shows the path of the folder's parent followed by a slash.
        assertEquals(camera.getParent() + "/", row(fragment, 0, R.id.dirPath));
        // The media grids keep their own view type.
        assertEquals(1, ActivityUtils.getConfig(activity).getViewType());
    }

    @Test
    public void theFolderCacheDropsGoneMediaAndKeepsEachFolderWithItsMedia() throws Exception {
        // The media cache in the app's database, filled with out-of-date rows before Home starts
        // so that the first load has to clean it.
        MediumDao cache = AppUtils.getDatabase(activity).mediumDao();
        String gone = new File(camera, "gone.jpg").getAbsolutePath();
        // A cached picture of a folder hidden since goes too.
        File hidden = new File(Environment.getExternalStorageDirectory(), "Pictures/.hidden/h.png");
        // Three rows to drop: gone.jpg has no file, one b.jpg is recorded under the recycle bin
        // path, and h.png lies in the hidden folder.
        cache.insertAll(Arrays.asList(new Medium("gone.jpg", gone), new Medium("b.jpg", FileOperations.getRecycleBinPath(activity) + "/b.jpg"), new Medium("h.png", hidden.getPath())));
        // gone.jpg is also stored as a favourite so the cleanup must drop it there too; commit
        // writes it at once, before show.
        ActivityUtils.getConfig(activity).prefs.edit().putStringSet("favorites", new HashSet<>(Collections.singletonList(gone))).commit();
        show();
        ArrayList<String> cached = new ArrayList<>();
        for (Medium medium : cache.getAll()) {
            cached.add(medium.name);
        }
        Collections.sort(cached);
        // Sorting the names makes the order of getAll irrelevant; b.jpg appears once, so one of
        // its two rows went.
        assertEquals("[a.jpg, b.jpg, s.png, v.mp4]", cached.toString());
        assertTrue(ActivityUtils.getConfig(activity).getFavorites().isEmpty());
        // The widget screen's preview finds the folder's newest picture there.
        assertEquals(new File(camera, "b.jpg").getAbsolutePath(), AppConfig.getRepository(activity).findName(camera.getAbsolutePath()));
    }

    @Test
    public void tappingAFolderOpensItsGrid() throws Exception {
        ActivityUtils.getConfig(activity).setDirectorySorting(1);
        FoldersFragment fragment = show();
        // Row 0 is Camera under the sorting set above.
        fragment.binding.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The folder grid is BadhaDataAction, told which folder to show by the "directory" extra
        // holding the absolute path.
        assertEquals(BadhaDataAction.class.getName(), started.getComponent().getClassName());
        assertEquals(camera.getAbsolutePath(), started.getStringExtra("directory"));
    }

    @Test
    public void aPickRequestGoesOnToTheTappedFolderGrid() throws Exception {
        ActivityUtils.getConfig(activity).setDirectorySorting(1);
        // A GET_CONTENT request for several images, as another app would send it; Home is built
        // with it and set up straight away.
        HomeAction home = Robolectric.buildActivity(HomeAction.class, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)).setup().get();
        FoldersFragment fragment = home(home);
        laidOut(fragment).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(camera.getAbsolutePath(), started.getStringExtra("directory"));
        // pick_intent tells the grid to answer the pick instead of browsing.
        assertTrue(started.getBooleanExtra("pick_intent", false));
        // A pick of several stays one there (HomeAction.isAllowMultiple).
        assertTrue(started.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // FORWARD_RESULT passes the grid's result on to the app that asked, which lets Home finish
        // at once.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aSetWallpaperRequestGoesOnToTheTappedFolderGridAndHomeCloses() throws Exception {
        ActivityUtils.getConfig(activity).setDirectorySorting(1);
        // A wallpaper request is handed on the same way, with set_wallpaper_intent in place of
        // pick_intent.
        HomeAction home = Robolectric.buildActivity(HomeAction.class, new Intent(Intent.ACTION_SET_WALLPAPER)).setup().get();
        laidOut(home(home)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("set_wallpaper_intent", false));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aFolderExcludedInSettingsIsLeftOutOfHomesPagesOnReturn() throws Exception {
        ActivityUtils.getConfig(activity).setDirectorySorting(1);
        // Set up directly instead of through show, because the test also needs the All media page
        // loaded before Home leaves the screen.
        controller.setup();
        HomeAction home = activity;
        FoldersFragment folders = home(home);
        MediaFragment allMedia = (MediaFragment) home.getSupportFragmentManager().findFragmentByTag("f1");
        waitFor(() -> allMedia.mItemsLoaded);
        // Home is paused and stopped as it would be with Settings on top; restart and resume later
        // bring it back, and the wait below then relies on Home having reloaded.
        controller.pause().stop();
        // Settings' excluded folders screen: DCIM, through the picker.
        BaharFoldersAction excluded = Robolectric.buildActivity(BaharFoldersAction.class).setup().get();
        // add_folder opens the folder picker dialog, whose list is a RecyclerView that must be
        // laid out before its row 0 can be tapped.
        excluded.getBinding().toolbar.getMenu().performIdentifierAction(R.id.add_folder, 0);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.filepicker_list);
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling lets the tap's posted work run before the positive button confirms the chosen
        // folder.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The settings screen is finished before Home restarts.
        excluded.finish();
        controller.restart().resume();
        // With DCIM excluded, Camera goes and Movies and Shared are left; the count is polled
        // until the reload reaches it.
        waitFor(() -> folders.binding.recycler.getAdapter().getItemCount() == 2);
        assertEquals("Movies", row(folders, 0, R.id.dir_name));
        home.getBinding().allMediaHolder.performClick();
        // A second of looper time lets the drawer tap switch to the All media page.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // All media then holds only s.png and v.mp4, both outside DCIM; the names come from
        // MediaGridTest.names.
        waitFor(() -> allMedia.mItemsLoaded && MediaGridTest.names(allMedia).toString().equals("[s.png, v.mp4]"));
    }

    /**
     * Lays the list out again on every call, since a click may have changed the rows.
     */
    private static View row(FoldersFragment fragment, int position) {
        return laidOut(fragment).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A long press on the first row, taps on the others; the selection's reload (GalleryCallback 3) is waited for. */
    private static void select(FoldersFragment fragment, int... positions) throws InterruptedException {
        // The long press starts selection mode, and the loop runs only once isLoading is false, so
        // the taps land on the reloaded rows.
        row(fragment, positions[0]).performLongClick();
        waitFor(() -> !fragment.isLoading);
        for (int i = 1; i < positions.length; i++) {
            // In selection mode each later tap toggles that row.
            row(fragment, positions[i]).performClick();
        }
    }

    @Test
    public void aLongPressSelectsFoldersAndTheBarRenamesOne() throws Exception {
        ActivityUtils.getConfig(activity).setDirectorySorting(1);
        FoldersFragment fragment = show();
        // Camera and Movies are selected.
        select(fragment, 0, 1);
        assertTrue(fragment.selectionMode);
        assertEquals(View.VISIBLE, row(fragment, 1).findViewById(R.id.dir_check).getVisibility());
        Menu bar = fragment.selection.mode.getMenu();
        // Rename applies to one folder only, so it stays hidden while two are selected.
        assertFalse(bar.findItem(R.id.menu_rename).isVisible());
        // Tapping a selected row deselects it; its check mark goes and rename shows for the single
        // folder left.
        row(fragment, 1).performClick();
        assertEquals(View.GONE, row(fragment, 1).findViewById(R.id.dir_check).getVisibility());
        assertTrue(bar.findItem(R.id.menu_rename).isVisible());
        bar.performIdentifierAction(R.id.menu_rename, 0);
        // The rename field is the first child of AppCompat's custom panel in the dialog, so it is
        // found by position.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Holiday");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The folder is renamed on disk with its files, and it keeps row 0 because Holiday still
        // sorts before Movies and Shared.
        File holiday = new File(camera.getParentFile(), "Holiday");
        assertTrue(new File(holiday, "a.jpg").exists());
        assertEquals("Holiday", row(fragment, 0, R.id.dir_name));
        // A rename that succeeds ends selection mode.
        assertFalse(fragment.selectionMode);
        // The folder's cached row moves to the new path (ActivityTask 9).
        DirectoryDao cache = AppUtils.getDatabase(activity).directoryDao();
        waitFor(() -> cache.getAll().stream().anyMatch(directory -> directory.path.equals(holiday.getAbsolutePath())));
    }

    @Test
    public void aRenameToATakenOrEmptyNameSaysWhyAndKeepsTheFolder() throws Exception {
        // A DCIM/Trip folder holding a text file makes the name Trip already taken next to Camera.
        put("DCIM/Trip/notes.txt", 1, 0L);
        ActivityUtils.getConfig(activity).setDirectorySorting(1);
        FoldersFragment fragment = show();
        // Each attempt selects the first folder, Camera, again, because renameFirst needs
        // selection mode every time.
        assertEquals("A folder or file of that name is already there", renameFirst(fragment, "Trip"));
        // A name of a single space counts as empty.
        assertEquals("The name is empty", renameFirst(fragment, " "));
        // After both refusals Camera is still in place with its files.
        assertTrue(new File(camera, "a.jpg").exists());
    }

    /** Renames the first folder through the bar; the toast that answers. */
    private static String renameFirst(FoldersFragment fragment, String name) throws InterruptedException {
        // select waits for the selection reload, and then the bar's rename item opens the dialog.
        select(fragment, 0);
        fragment.selection.mode.getMenu().performIdentifierAction(R.id.menu_rename, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The latest toast carries the reason the rename was refused.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theBarDeletesTheMediaOfTheSelectedFolders() throws Exception {
        ActivityUtils.getConfig(activity).setDirectorySorting(1);
        FoldersFragment fragment = show();
        // Selects Camera and Movies, whose media are a.jpg, b.jpg and v.mp4.
        select(fragment, 0, 1);
        fragment.selection.mode.getMenu().performIdentifierAction(R.id.menu_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the delete before the files are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(new File(camera, "a.jpg").exists());
        assertFalse(new File(camera, "b.jpg").exists());
        // They went to the recycle bin, which the page lists as a folder while it holds media; a tap opens it.
        waitFor(() -> fragment.binding.recycler.getAdapter().getItemCount() == 2);
        assertEquals("Shared", row(fragment, 1, R.id.dir_name));
        assertFalse(fragment.selectionMode);
        // The recycle bin row comes first, ahead of Shared.
        assertEquals("Recycle bin", row(fragment, 0, R.id.dir_name));
        // 3 items: the two Camera pictures and the video.
        assertEquals("3 items", row(fragment, 0, R.id.photo_cnt));
        row(fragment, 0).performClick();
        // The bin is opened with "recycle_bin" as its directory value in place of a path.
        assertEquals("recycle_bin", shadowOf(activity).getNextStartedActivity().getStringExtra("directory"));
    }

    @Test
    public void theStoragePollReloadsTheListWhenSpaceChangesAndPollsAgain() throws Exception {
        // show runs first, so freeSpace already holds a reading.
        FoldersFragment fragment = show();
        // -1 can never equal a real reading, so the next poll sees a change; removing the adapter
        // lets the wait below detect the reload that follows.
        fragment.freeSpace = -1;
        fragment.binding.recycler.setAdapter(null);
        // Three seconds of looper time run the delayed poll, which stores the current free space.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(fragment.freeSpace > 0);
        waitFor(() -> fragment.binding.recycler.getAdapter() != null);
        // Resetting after the reload shows that the poll was scheduled again and keeps running.
        fragment.freeSpace = -1;
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(fragment.freeSpace > 0);
    }

    @Test
    public void theDrawersFavoritesAndRecycleBinShowTheirItems() throws Exception {
        // b.jpg becomes a favourite and gone.jpg goes into the recycle bin folder before Home
        // starts, so each drawer entry has exactly one item.
        HashSet<String> favorites = new HashSet<>();
        favorites.add(new File(camera, "b.jpg").getAbsolutePath());
        ActivityUtils.getConfig(activity).prefs.edit().putStringSet("favorites", favorites).apply();
        File bin = new File(FileOperations.getRecycleBinPath(activity));
        bin.mkdirs();
        new FileOutputStream(new File(bin, "gone.jpg")).close();
        FoldersFragment fragment = show();
        // The favourites entry of the drawer opens a media grid inside the folders page.
        activity.getBinding().favoriteHolder.performClick();
        assertEquals("[b.jpg]", shown(fragment));
        // The grid covers the folder list.
        View holder = fragment.binding.getRoot().findViewById(R.id.folder_media_holder);
        // The holder's background is a ColorDrawable in the theme's background colour.
        assertEquals(ThemeRefresher.getBackgroundColor(activity), ((ColorDrawable) holder.getBackground()).getColor());
        // The recycle bin entry shows the bin's media in the same holder.
        activity.getBinding().deletedHolder.performClick();
        assertEquals("[gone.jpg]", shown(fragment));
    }

    private static String shown(FoldersFragment fragment) throws InterruptedException {
        // The grid is the child fragment in folder_media_holder; waiting for mItemsLoaded makes
        // sure mMedia is filled.
        MediaFragment grid = (MediaFragment) fragment.getChildFragmentManager().findFragmentById(R.id.folder_media_holder);
        waitFor(() -> grid.mItemsLoaded);
        ArrayList<String> names = new ArrayList<>();
        // Each item is cast to Medium, so this helper fits grids without group titles;
        // MediaGridTest.names also handles titles.
        for (Object item : grid.mMedia) {
            names.add(((Medium) item).name);
        }
        return names.toString();
    }

    @Test
    public void theSortDialogOrdersTheFoldersBySizeDateModifiedOrDateTakenEitherWay() throws Exception {
        // The media store dates a.jpg's taking after every other medium.
        MediaStoreProvider.rows.add(new Object[]{new File(camera, "a.jpg").getAbsolutePath(), 1_000L, 9_000_000L});
        // This test keeps the default sorting and sets each order through the dialog.
        FoldersFragment fragment = show();
        // Each call confirms the sort entry and waits for the reload, so names reads the reordered
        // rows.
        choose(activity, fragment, R.id.sort, 3);
        assertEquals("[Shared, Camera, Movies]", names(fragment));
        choose(activity, fragment, R.id.sort, 1);
        assertEquals("[Camera, Movies, Shared]", names(fragment));
        // This time the dialog is closed with its negative button, and only row 0 is checked.
        choose(activity, fragment, R.id.sort, 2, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Camera", row(fragment, 0, R.id.dir_name));
    }

    /**
     * Joins the bound rows' names in list order; the list must already be laid out, as choose
     * leaves it.
     */
    private static String names(FoldersFragment fragment) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < fragment.binding.recycler.getAdapter().getItemCount(); i++) {
            names.add(row(fragment, i, R.id.dir_name));
        }
        return names.toString();
    }
}

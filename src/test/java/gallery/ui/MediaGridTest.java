/*
 * Robolectric tests of the media grid, both as BadhaDataAction opened for one folder and as Home's
 * All media page. They also cover what the grid hands on to: the viewer, the video player, the
 * slideshow, pick and wallpaper results, and the selection bar's properties, resize, rename and
 * delete. setUp grants storage and puts a.jpg and b.mp4 in DCIM/Camera and other.png in Pictures.
 * open and allMedia start a screen and wait until mItemsLoaded is true and the grid has an
 * adapter. grid lays the list out at 1080 by 1920 on every call so rows can be looked up by
 * position, and names reads mMedia, where group titles are strings and media are Medium objects.
 */
package gallery.ui;

import static gallery.ui.PagesTestSupport.grantStorage;
import static gallery.ui.PagesTestSupport.put;
import static gallery.ui.PagesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;
import com.landetia.commons.views.MySearchMenu;
import com.landetia.galleryapp.action.BadhaDataAction;
import com.landetia.galleryapp.action.EditorTestPhotos;
import com.landetia.galleryapp.action.HomeAction;
import com.landetia.galleryapp.action.NotePageAction;
import com.landetia.galleryapp.action.VideoPlayerAction;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import app.extensions.ActivityUtils;
import app.models.Medium;
import storage.FileOperations;

@RunWith(GalleryTestRunner.class)
public class MediaGridTest {
    /**
     * a.jpg, 10 bytes and the older Camera medium; the pick tests read its ten bytes back.
     */
    private File photo;
    /**
     * b.mp4, 20 bytes and newer, so it heads the newest-first grid; some tests replace it with a
     * real clip or give it a duration.
     */
    private File video;

    @Before
    public void setUp() throws Exception {
        grantStorage();
        photo = put("DCIM/Camera/a.jpg", 10, 1_000_000L);
        video = put("DCIM/Camera/b.mp4", 20, 2_000_000L);
        // A picture from another folder, so the folder grid can be shown to leave it out while All
        // media includes it.
        put("Pictures/other.png", 5, 3_000_000L);
    }

    /**
     * Package-private so other tests in the package can open a folder grid; the fragment is the
     * activity's first one.
     */
    static MediaFragment open(Intent intent) throws InterruptedException {
        BadhaDataAction activity = Robolectric.buildActivity(BadhaDataAction.class, intent).setup().get();
        MediaFragment fragment = (MediaFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits for both the loaded list and an adapter, which are needed before rows can be laid
        // out and read.
        waitFor(() -> fragment.mItemsLoaded && grid(fragment).getAdapter() != null);
        return fragment;
    }

    /** Home's All media page, as the drawer's entry shows it. */
    private static MediaFragment allMedia(Intent intent) throws InterruptedException {
        HomeAction home = Robolectric.buildActivity(HomeAction.class, intent).setup().get();
        // The drawer tap switches Home to the page tagged "f1".
        home.getBinding().allMediaHolder.performClick();
        MediaFragment fragment = (MediaFragment) home.getSupportFragmentManager().findFragmentByTag("f1");
        waitFor(() -> fragment.mItemsLoaded && grid(fragment).getAdapter() != null);
        return fragment;
    }

    static RecyclerView grid(MediaFragment fragment) {
        // The binding's fourthView is cast to the grid's RecyclerView; measuring and laying it out
        // on each call gives newly loaded items bound holders.
        RecyclerView grid = (RecyclerView) fragment.binding.fourthView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /**
     * mMedia mixes group title strings with Medium items, so each entry becomes its shown text,
     * and tests compare the list's toString.
     */
    static ArrayList<String> names(MediaFragment fragment) {
        ArrayList<String> names = new ArrayList<>();
        for (Object item : fragment.mMedia) {
            names.add(item instanceof Medium ? ((Medium) item).name : (String) item);
        }
        return names;
    }

    /** Reloads after a dialog: waits for the grid to show the new list. */
    private static void reloaded(MediaFragment fragment, String expected) throws InterruptedException {
        // Polls until the names match, since the reload has not finished when the click or text
        // change returns.
        waitFor(() -> names(fragment).toString().equals(expected));
    }

    private static AlertDialog menu(MediaFragment fragment, int id) {
        // The toolbar is the binding's sixthView; the item's dialog is returned for the caller to
        // work.
        Toolbar toolbar = (Toolbar) fragment.binding.sixthView;
        toolbar.getMenu().performIdentifierAction(id, 0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void choose(AlertDialog dialog, int position) {
        // Only taps the entry; the caller decides whether a button has to confirm it.
        ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void showsTheFolderMediaAndATapOpensTheViewer() throws Exception {
        // The "directory" extra holds the folder's absolute path.
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        // Newest first by default; the other folder's picture is not in this grid.
        assertEquals("[b.mp4, a.jpg]", names(fragment).toString());
        // Position 1 is a.jpg in the newest-first order.
        grid(fragment).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(NotePageAction.class.getName(), started.getComponent().getClassName());
        // The viewer gets the file's absolute path in the "path" extra.
        assertEquals(photo.getAbsolutePath(), started.getStringExtra("path"));
    }

    @Test
    public void allMediaLeavesOutHiddenFilesAndHiddenAndExcludedFolders() throws Exception {
        // The hidden folder, the dot-named file and the excluded folder each hold a medium dated
        // later than any other, so a leak would show at the head of the list.
        put("Pictures/.hidden/h.png", 5, 4_000_000L);
        put("Pictures/.d.png", 5, 4_000_000L);
        File excluded = put("Download/Old/o.jpg", 5, 5_000_000L).getParentFile();
        // The exclusion goes into the config before Home starts.
        ActivityUtils.getConfig(org.robolectric.RuntimeEnvironment.getApplication()).addExcludedFolder(excluded.getAbsolutePath());
        MediaFragment fragment = allMedia(new Intent());
        // Newest first across all folders: other.png at 3_000_000, then b.mp4 and a.jpg.
        assertEquals("[other.png, b.mp4, a.jpg]", names(fragment).toString());
    }

    @Test
    public void tilesAreSquareWithTheirThumbnailsTypesLengthsAndFavoriteMarks() throws Exception {
        // c.png is a real picture that Glide can load; it ends up at position 0, with b.mp4 at 1
        // and a.jpg at 2.
        EditorTestPhotos.redAndBlue(photo.getParentFile(), "c.png");
        ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putStringSet("favorites", Collections.singleton(photo.getAbsolutePath())).apply();
        // 83000 ms is 83 seconds, shown on b.mp4's tile as 01:23.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "83000");
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        ImageView thumbnail = item(fragment, 0).findViewById(R.id.medium_thumbnail);
        assertEquals(thumbnail.getWidth(), thumbnail.getHeight());
        assertEquals("PNG", ((TextView) item(fragment, 0).findViewById(R.id.file_type)).getText().toString());
        assertEquals("01:23", ((TextView) item(fragment, 1).findViewById(R.id.video_duration)).getText().toString());
        // c.png is not a favourite, so its mark stays hidden.
        assertEquals(View.GONE, item(fragment, 0).findViewById(R.id.favorite).getVisibility());
        // a.jpg, the favourite.
        assertEquals(View.VISIBLE, item(fragment, 2).findViewById(R.id.favorite).getVisibility());
        // Glide's picture in place of the placeholder shape.
        waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aHomeStartedToSetTheWallpaperSetsTheTappedAllMediaPicture() throws Exception {
        // A real picture is added to Pictures so the tile tapped at position 0 can be set as
        // wallpaper.
        EditorTestPhotos.redAndBlue(new File(Environment.getExternalStorageDirectory(), "Pictures"), "c.png");
        MediaFragment fragment = allMedia(new Intent(Intent.ACTION_SET_WALLPAPER));
        Activity home = fragment.requireActivity();
        grid(fragment).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Home finishes once the wallpaper has been set, and the shadow then holds a system
        // wallpaper bitmap.
        waitFor(home::isFinishing);
        assertNotNull(shadowOf(WallpaperManager.getInstance(home)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void theSearchBoxShowsTheMediaWhoseNamesStartWithTheText() throws Exception {
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        EditText search = ((MySearchMenu) fragment.requireView().findViewById(R.id.media_menu)).searchText;
        // A capital A still finds a.jpg, so the match ignores case.
        search.setText("A");
        reloaded(fragment, "[a.jpg]");
        // Clearing the text brings back the whole folder in its order.
        search.setText("");
        reloaded(fragment, "[b.mp4, a.jpg]");
    }

    @Test
    public void backFromTheViewerTheAllMediaPageStillShowsTheSearchedMedia() throws Exception {
        // Kept as a controller so the test can take Home through stop and restart.
        ActivityController<HomeAction> home = Robolectric.buildActivity(HomeAction.class).setup();
        home.get().getBinding().allMediaHolder.performClick();
        MediaFragment fragment = (MediaFragment) home.get().getSupportFragmentManager().findFragmentByTag("f1");
        waitFor(() -> fragment.mItemsLoaded && grid(fragment).getAdapter() != null);
        ((MySearchMenu) fragment.requireView().findViewById(R.id.media_menu)).searchText.setText("A");
        reloaded(fragment, "[a.jpg]");
        item(fragment, 0).performClick();
        assertEquals(NotePageAction.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        // The list shown before leaving; a reload replaces the object, so the wait below detects
        // it by identity.
        ArrayList shown = fragment.mMedia;
        // Home goes to the background and comes back, as it does around the viewer.
        home.pause().stop().restart().start().resume();
        waitFor(() -> fragment.mMedia != shown);
        // The reload still applies the search text.
        assertEquals("[a.jpg]", names(fragment).toString());
    }

    @Test
    public void aVideoTappedInTheGridPlaysInThePlayerWhoseButtonPausesIt() throws Exception {
        // clip.mp4 is a resource next to this class; copying it over b.mp4 gives the player a file
        // it can play.
        try (InputStream clip = MediaGridTest.class.getResourceAsStream("clip.mp4")) {
            Files.copy(clip, video.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        MediaFragment fragment = open(new Intent().putExtra("directory", video.getParent()));
        grid(fragment).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent view = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        // The grid's intent is resolved through the package manager, and the activity that handles
        // it is built with it; that activity in turn starts the player.
        ResolveInfo viewer = fragment.requireActivity().getPackageManager().resolveActivity(view, 0);
        Activity opened = Robolectric.buildActivity(Class.forName(viewer.activityInfo.name).asSubclass(Activity.class), view).setup().get();
        Intent play = shadowOf(opened).getNextStartedActivity();
        assertEquals(video.getAbsolutePath(), play.getStringExtra("path"));
        // The player is built from that started intent, which carries the video's path.
        VideoPlayerAction player = Robolectric.buildActivity(VideoPlayerAction.class, play).setup().get();
        TextView duration = (TextView) player.getBinding().videoControls.durationText;
        // The player's thread runs its delayed work as the clock moves on.
        for (int i = 0; i < 500 && !duration.getText().toString().equals("00:02"); i++) {
            // Both real sleep and looper time move on, for at most 500 rounds, until the player
            // shows the clip's length of two seconds.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("00:02", duration.getText().toString());
        // Playback starts by itself, and the button's tap turns playWhenReady off.
        assertTrue(player.player.getPlayWhenReady());
        player.getBinding().videoControls.playPauseButton.performClick();
        assertFalse(player.player.getPlayWhenReady());
    }

    @Test
    public void theSlideshowMenuOpensTheViewerWhoseDialogSavesTheSettingsAndWhosePagesAdvanceByTheInterval() throws Exception {
        // Two pictures in a folder of their own; 1.jpg is newer, so it comes first.
        File first = put("DCIM/Trip/1.jpg", 10, 3_000_000L);
        put("DCIM/Trip/2.jpg", 10, 2_000_000L);
        MediaFragment fragment = open(new Intent().putExtra("directory", first.getParent()));
        // The slideshow item starts the viewer, and building the viewer with that intent opens its
        // settings dialog.
        menu(fragment, R.id.slideshow);
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        NotePageAction viewer = Robolectric.buildActivity(NotePageAction.class, started).setup().get();
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty interval becomes five seconds; in random order the other one of two pages comes next.
        ((TextView) settings.findViewById(R.id.interval_value)).setText("");
        settings.findViewById(R.id.random_order).performClick();
        // The animation row opens a list dialog; entry 2 chosen there is saved as
        // slideshow_animation 2.
        settings.findViewById(R.id.animation_holder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button saves the settings and closes the dialog.
        assertFalse(settings.isShowing());
        SharedPreferences prefs = ActivityUtils.getConfig(viewer).prefs;
        assertEquals(2, prefs.getInt("slideshow_animation", 0));
        assertTrue(prefs.getBoolean("slideshow_random_order", false));
        // At 4900 ms the interval has not yet passed and 1.jpg is still shown; 100 ms later, at
        // five seconds, the page turns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals("1.jpg", viewer.getBinding().toolbar.getTitle().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("2.jpg", viewer.getBinding().toolbar.getTitle().toString());
        // Without loop, the last page ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five more seconds pass the last page, and with loop off the slideshow stops.
        assertFalse(viewer.isSlideshowActive);
    }

    @Test
    public void theSlideshowOfAGridSortedByDateShowsEachPhotoOnceInTheGridsOrder() throws Exception {
        // Dates that differ from name order, with b newest, then c, then a, so a date-sorted grid
        // cannot match a name-sorted one by chance.
        File newest = put("DCIM/Trip/b.jpg", 10, 3_000_000L);
        put("DCIM/Trip/c.jpg", 10, 2_000_000L);
        put("DCIM/Trip/a.jpg", 10, 1_000_000L);
        MediaFragment fragment = open(new Intent().putExtra("directory", newest.getParent()));
        menu(fragment, R.id.slideshow);
        NotePageAction viewer = Robolectric.buildActivity(NotePageAction.class, shadowOf(fragment.requireActivity()).getNextStartedActivity()).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Samples the title every simulated second for 20 seconds and records each new title once,
        // since a page keeps its title across several samples.
        ArrayList<String> shown = new ArrayList<>();
        for (int second = 0; second < 20; second++) {
            String title = viewer.getBinding().toolbar.getTitle().toString();
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(title)) {
                shown.add(title);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The titles seen match the grid's order, b.jpg, c.jpg, a.jpg, with none shown twice.
        assertEquals(names(fragment), shown);
        assertFalse(viewer.isSlideshowActive);
    }

    @Test
    public void sortAndFilterChangeTheGrid() throws Exception {
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        AlertDialog sort = menu(fragment, R.id.sort);
        // Sort entry 0, confirmed, turns the order to a.jpg before b.mp4.
        choose(sort, 0);
        sort.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reloaded(fragment, "[a.jpg, b.mp4]");
        AlertDialog filter = menu(fragment, R.id.filter);
        // Filter entry 0 turns images off, leaving the video.
        choose(filter, 0);
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reloaded(fragment, "[b.mp4]");
    }

    @Test
    public void groupAndViewTypeChangeTheGrid() throws Exception {
        // c.jpg is the newest, so within Images it comes before a.jpg.
        put("DCIM/Camera/c.jpg", 10, 3_000_000L);
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        // By type: each group stays together under one title that takes the whole row.
        choose(menu(fragment, R.id.group), 2);
        // Group entry 2 applies without a button; the titles come back from names as strings.
        reloaded(fragment, "[Images, c.jpg, a.jpg, Videos, b.mp4]");
        // The title row at position 0 spans the full width of 1080 pixels.
        assertEquals(1080, grid(fragment).findViewHolderForAdapterPosition(0).itemView.getWidth());
        assertTrue(grid(fragment).getLayoutManager() instanceof GridLayoutManager);
        // View type entry 1 swaps the grid for a plain LinearLayoutManager list.
        choose(menu(fragment, R.id.change_view_type), 1);
        assertFalse(grid(fragment).getLayoutManager() instanceof GridLayoutManager);
        assertTrue(grid(fragment).getLayoutManager() instanceof LinearLayoutManager);
    }

    @Test
    public void aPickRequestGetsTheTappedItemBack() throws Exception {
        // pick_intent makes a tap return the item instead of opening the viewer.
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()).putExtra("pick_intent", true));
        grid(fragment).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity activity = fragment.requireActivity();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A content Uri that the asking app opens.
        Uri picked = shadowOf(activity).getResultIntent().getData();
        assertEquals("content", picked.getScheme());
        try (InputStream in = activity.getContentResolver().openInputStream(picked)) {
            // Reading the returned Uri through the content resolver gives a.jpg's ten bytes.
            assertEquals(10, in.readAllBytes().length);
        }
        assertTrue(activity.isFinishing());
    }

    private static View item(MediaFragment fragment, int position) {
        return grid(fragment).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The visibility of the tile's check mark, VISIBLE while it is selected.
     */
    private static int check(MediaFragment fragment, int position) {
        return item(fragment, position).findViewById(R.id.medium_check).getVisibility();
    }

    /** Selects the items at the positions (a long press, then taps) and taps the bar's item. */
    private static Dialog bar(MediaFragment fragment, int id, int... positions) {
        // The long press starts selection mode on the first position and taps add the rest; the
        // dialog returned is the latest one, which is the bar item's if it opened one.
        item(fragment, positions[0]).performLongClick();
        for (int i = 1; i < positions.length; i++) {
            item(fragment, positions[i]).performClick();
        }
        fragment.selection.mode.getMenu().performIdentifierAction(id, 0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aLongPressSelectsTapsAddAndRemoveAndBackEndsTheSelection() throws Exception {
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        item(fragment, 0).performLongClick();
        assertEquals(View.VISIBLE, check(fragment, 0));
        assertEquals(View.GONE, check(fragment, 1));
        // Handing the selection back is for a pick of several alone.
        assertFalse(fragment.selection.mode.getMenu().findItem(R.id.menu_confirm_selection).isVisible());
        // In selection mode a tap adds the tile, and the title counts two.
        item(fragment, 1).performClick();
        assertEquals("2", fragment.selection.mode.getTitle().toString());
        // Tapping a selected tile removes it again.
        item(fragment, 0).performClick();
        assertEquals(View.GONE, check(fragment, 0));
        assertEquals("1", fragment.selection.mode.getTitle().toString());
        View window = fragment.requireActivity().getWindow().getDecorView();
        // Back goes to the decor view as a down and up pair; it ends selection mode but leaves the
        // activity open.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(fragment.selection.mode);
        assertFalse(fragment.requireActivity().isFinishing());
        assertEquals(View.GONE, check(fragment, 1));
        // Outside selection mode a tap opens the viewer again.
        item(fragment, 1).performClick();
        assertNotNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void anImagePickFromHomeListsNoVideoOnAllMediaOrInAFolder() throws Exception {
        // An image pick from Home leaves b.mp4 out of All media.
        MediaFragment all = allMedia(new Intent(Intent.ACTION_PICK).setType("image/*"));
        assertEquals("[other.png, a.jpg]", names(all).toString());
        HomeAction home = (HomeAction) all.requireActivity();
        ((FoldersFragment) home.getSupportFragmentManager().findFragmentByTag("f0")).openFolder(photo.getParent());
        // openFolder starts the folder grid, which, opened with that intent, hides the video as
        // well.
        assertEquals("[a.jpg]", names(open(shadowOf(home).getNextStartedActivity())).toString());
    }

    @Test
    public void aPickOfSeveralGetsTheSelectedItemsBackThoughASearchHidesSome() throws Exception {
        // A pick of several keeps selection mode open until the confirm item returns the chosen
        // media.
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()).putExtra("pick_intent", true)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        // b.mp4 at position 0 is selected before the search hides it, and the later tap adds
        // a.jpg, so the result still carries both.
        item(fragment, 0).performLongClick();
        ((MySearchMenu) fragment.requireView().findViewById(R.id.media_menu)).searchText.setText("a");
        reloaded(fragment, "[a.jpg]");
        item(fragment, 0).performClick();
        fragment.selection.mode.getMenu().performIdentifierAction(R.id.menu_confirm_selection, 0);
        Activity activity = fragment.requireActivity();
        ClipData picked = shadowOf(activity).getResultIntent().getClipData();
        assertEquals(2, picked.getItemCount());
        // Item 1 reads ten bytes, the size of a.jpg, where b.mp4 has 20.
        try (InputStream in = activity.getContentResolver().openInputStream(picked.getItemAt(1).getUri())) {
            assertEquals(10, in.readAllBytes().length);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBarShowsThePropertiesOfTheSelectedMediaAndRemovesTheirExif() throws Exception {
        // Two JPEGs carrying EXIF tags from EditorTestPhotos.
        File c = EditorTestPhotos.tagged(photo.getParentFile(), "c.jpg");
        File d = EditorTestPhotos.tagged(photo.getParentFile(), "d.jpg");
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        AlertDialog properties = (AlertDialog) bar(fragment, R.id.menu_properties, 0, 1);
        TextView count = properties.findViewById(R.id.properties_file_count).findViewById(R.id.property_value);
        // The file count is filled in later, so it is polled.
        waitFor(() -> count.getText().toString().equals("2"));
        // The neutral button asks to remove EXIF, and the positive button of the follow-up dialog
        // does it.
        properties.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // TAG_MAKE is gone from both files, so the first two tiles were c.jpg and d.jpg.
        assertNull(new ExifInterface(c.getPath()).getAttribute(ExifInterface.TAG_MAKE));
        assertNull(new ExifInterface(d.getPath()).getAttribute(ExifInterface.TAG_MAKE));
    }

    @Test
    public void theBarResizesTheSelectedImagesByTheFactor() throws Exception {
        File c = EditorTestPhotos.redAndBlue(photo.getParentFile(), "c.png");
        File d = EditorTestPhotos.redAndBlue(photo.getParentFile(), "d.png");
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        // The two pictures and the video: the video is not resized.
        AlertDialog dialog = (AlertDialog) bar(fragment, R.id.menu_resize, 0, 1, 2);
        LinearProgressIndicator progress = dialog.findViewById(R.id.resize_progress);
        // Three tiles are selected, but the maximum is 2, one step per image.
        assertEquals(2, progress.getMax());
        TextView factor = dialog.findViewById(R.id.resize_factor_edit_text);
        // A factor of 101 is refused and the dialog stays open.
        factor.setText("101");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        factor.setText("50");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        // At 50 the new sizes are read back from the files.
        assertEquals(30, ActivityUtils.getResolution(fragment.requireContext(), c.getPath()).x);
        assertEquals(20, ActivityUtils.getResolution(fragment.requireContext(), d.getPath()).y);
        // A finished resize ends selection mode.
        assertNull(fragment.selection.mode);
    }

    @Test
    public void theBarRenamesTheSelectedMedia() throws Exception {
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        AlertDialog dialog = (AlertDialog) bar(fragment, R.id.menu_rename, 0, 1);
        ((TextView) dialog.findViewById(R.id.rename_simple_value)).setText("_trip");
        // The text is added to each name before its extension, so b.mp4 becomes b_trip.mp4.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reloaded(fragment, "[b_trip.mp4, a_trip.jpg]");
        assertNull(fragment.selection.mode);
    }

    @Test
    public void theBarDeletesTheSelectedMediaAndTheEmptiedFolder() throws Exception {
        // A folder holding a single picture, with the recycle bin turned off, so the delete
        // removes the file itself.
        File single = put("Download/Trip/only.jpg", 10, 1_000_000L);
        ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("use_recycle_bin", false).apply();
        MediaFragment fragment = open(new Intent().putExtra("directory", single.getParent()));
        Dialog confirm = bar(fragment, R.id.menu_delete, 0);
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting the folder's last medium closes the grid.
        waitFor(() -> fragment.requireActivity().isFinishing());
        assertFalse(single.exists());
        // The emptied folder is removed too.
        assertFalse(single.getParentFile().exists());
        // The media store provider records the deleted path.
        assertEquals(single.getAbsolutePath(), MediaStoreProvider.deleted.get(0));
        // Nothing was put in the recycle bin.
        assertTrue(app.directory.MediaFetcher.getMedia(fragment.requireContext(), "recycle_bin").isEmpty());
    }

    @Test
    public void theDeleteQuestionFitsTheNumberSelected() throws Exception {
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        AlertDialog confirm = (AlertDialog) bar(fragment, R.id.menu_delete, 0, 1);
        // With two selected, the question names the count.
        assertEquals("Delete the 2 selected items?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Cancelling keeps the selection; tapping tile 1 deselects it, leaving one, and the
        // question turns singular.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        item(fragment, 1).performClick();
        fragment.selection.mode.getMenu().performIdentifierAction(R.id.menu_delete, 0);
        assertEquals("Delete the selected item?", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aDeleteWhileASearchHidesSomeSelectedMediaTakesThemAllAndKeepsTheScreenForTheRest() throws Exception {
        // c.jpg is the newest, so position 2 is a.jpg.
        put("DCIM/Camera/c.jpg", 10, 3_000_000L);
        ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("use_recycle_bin", false).apply();
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        // a.jpg is selected, then the search for b hides it and shows b.mp4 alone.
        item(fragment, 2).performLongClick();
        EditText search = ((MySearchMenu) fragment.requireView().findViewById(R.id.media_menu)).searchText;
        search.setText("b");
        reloaded(fragment, "[b.mp4]");
        // In selection mode the long press on b.mp4 adds it, so two are selected though only one
        // shows.
        AlertDialog confirm = (AlertDialog) bar(fragment, R.id.menu_delete, 0);
        assertEquals("Delete the 2 selected items?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both files go, the hidden one too.
        waitFor(() -> !photo.exists() && !video.exists());
        search.setText("");
        reloaded(fragment, "[c.jpg]");
        // c.jpg remains, so the grid stays open.
        assertFalse(fragment.requireActivity().isFinishing());
    }

    @Test
    public void aDeleteInTheRecycleBinIsForGood() throws Exception {
        // The bin keeps a file under its own path followed by the file's original absolute path.
        File binned = new File(FileOperations.getRecycleBinPath(RuntimeEnvironment.getApplication()) + photo.getAbsolutePath());
        binned.getParentFile().mkdirs();
        assertTrue(photo.renameTo(binned));
        // The bin is opened by its directory value.
        MediaFragment fragment = open(new Intent().putExtra("directory", "recycle_bin"));
        ((AlertDialog) bar(fragment, R.id.menu_delete, 0)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> fragment.requireActivity().isFinishing());
        // A delete inside the bin removes the file from there, so the bin ends empty.
        assertTrue(app.directory.MediaFetcher.getMedia(fragment.requireContext(), "recycle_bin").isEmpty());
        assertFalse(photo.exists());
    }

    @Test
    public void anEmptyFolderShowsTheEmptyTexts() throws Exception {
        // A folder with no files at all.
        File empty = new File(photo.getParentFile().getParentFile(), "Empty");
        empty.mkdirs();
        MediaFragment fragment = open(new Intent().putExtra("directory", empty.getAbsolutePath()));
        // The binding's firstView is the placeholder text and secondView is the "Change filters"
        // text.
        TextView placeholder = (TextView) fragment.binding.firstView;
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(fragment.getString(R.string.no_media_with_filters), placeholder.getText().toString());
        assertEquals(View.VISIBLE, ((View) fragment.binding.secondView).getVisibility());
        // A tap on its "Change filters", which lies over the grid, opens the toolbar's filter dialog.
        View change = (View) fragment.binding.secondView;
        int[] at = new int[2];
        change.getLocationInWindow(at);
        // The touch is sent to the root view at the centre of the view's window position, so it
        // reaches whatever lies on top there.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + change.getWidth() / 2f, at[1] + change.getHeight() / 2f, 0);
        change.getRootView().dispatchTouchEvent(touch);
        touch.setAction(MotionEvent.ACTION_UP);
        change.getRootView().dispatchTouchEvent(touch);
        // Idling lets the click run and show the filter dialog.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(fragment.getString(R.string.filter_media), title.getText().toString());
    }
}

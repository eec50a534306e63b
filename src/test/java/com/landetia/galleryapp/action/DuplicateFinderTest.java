/*
 * Runs the duplicate finder end to end under Robolectric. The scan activity hashes pictures that
 * the test writes and lists in the test media store, then starts the results activity, where
 * groups are shown, marked and deleted. The two screens share static state: the groups, counts,
 * hashes and marked lists in DuplicateRegistry, and static views such as
 * DuplicateImagesAction.deleteButton and the tab fragments' recyclerView, so the tests read and
 * set that state directly. Scans run off the main thread, so awaitResults and awaitCount alternate
 * idling the main looper with short sleeps. exactResults runs a full exact scan and opens its
 * results for the tests that act on results.
 */
package com.landetia.galleryapp.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.gallery.support.AppUtils;
import app.tortavio.SimilarPhotosFragment;
import app.tortavio.TortaVioFragment;
import dupes.HashGroupTask;
import gallery.ui.MediaStoreProvider;
import dupes.SimilarDuplicateTask;
import model.FileEntry;
import model.FileGroup;
import model.HashedFile;
import registry.DuplicateRegistry;

/**
 * The duplicate finder on pictures put on disk and in the media store: three files named photo.png
 * in three folders (different pictures), two copies of one picture under other names, and a
 * picture alone.
 */
@RunWith(GalleryTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DuplicateFinderTest {
    /**
     * A fresh root for each test; the six pictures are drawn into it again before every test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File photoA;
    private File photoB;
    private File photoC;
    private File copy1;
    private File copy2;
    private File lone;

    @Before
    public void putPicturesInTheMediaStore() throws Exception {
        // photoA, photoB and photoC share the file name photo.png but have kinds 0, 1 and 4, so a
        // scan that grouped by name would put them together, and the tests expect it not to.
        photoA = picture("a/photo.png", 0);
        photoB = picture("b/photo.png", 1);
        photoC = picture("e/photo.png", 4);
        copy1 = picture("c/beach.png", 2);
        // copy1 and copy2 are both drawn as kind 2 and saved the same way, so both the exact scan
        // and the similar scan are expected to pair them and only them.
        copy2 = picture("d/beach copy.png", 2);
        lone = picture("c/lone.png", 3);
        MediaStoreProvider.register(photoA.getAbsolutePath(), photoB.getAbsolutePath(), photoC.getAbsolutePath(), copy1.getAbsolutePath(),
                copy2.getAbsolutePath(), lone.getAbsolutePath());
    }

    @Test
    public void exactScanGroupsTheSameContentAndNotTheSameNameAndShowsItOnTheExactTab() {
        ActivityController<DuplicatePhotoScanAction> scan = Robolectric.buildActivity(DuplicatePhotoScanAction.class).setup();
        // Without the similarScan extra, the start button begins the exact scan.
        scan.get().getBinding().startButton.performClick();
        Intent results = awaitResults();

        assertEquals(1, DuplicateRegistry.exactGroups.size());
        // Paths are compared as sets, so the order inside the group does not matter.
        assertEquals(paths(copy1, copy2), paths(DuplicateRegistry.exactGroups.get(0)));
        assertFalse(results.hasExtra("similarScan"));
        // The scan screen finishes itself once it has started the results.
        assertTrue(scan.get().isFinishing());

        ActivityController<DuplicateImagesAction> shown = Robolectric.buildActivity(DuplicateImagesAction.class, results).setup();
        DuplicateImagesAction screen = shown.get();
        assertEquals("Duplicates found: 1", text(screen, R.id.dupes_found));
        RecyclerView list = screen.findViewById(R.id.recycler_view_exact);
        assertEquals(1, list.getAdapter().getItemCount());
        // The results screen opens a dialog on start; the size it shows equals copy2 alone, so the
        // first copy of the group is not counted as space.
        TextView dialogSize = ShadowDialog.getLatestDialog().findViewById(R.id.sizeofdupes);
        assertEquals("Space they take: " + DuplicateRegistry.formatSize(copy2.length()), dialogSize.getText().toString());

        // Closed, the screen leaves no list behind in the tabs' shared fields.
        shown.pause().stop().destroy();
        // The fragments keep their lists in static fields; destroy has to null them so they do not
        // keep the closed screen's views.
        assertNull(TortaVioFragment.recyclerView);
        assertNull(SimilarPhotosFragment.recyclerView);
    }

    @Test
    public void similarScanGroupsTheSamePictureAndNotTheLoneOne() {
        // The scan screen that ran before left its stop flag set when it closed.
        DuplicateRegistry.clearRegistry(RuntimeEnvironment.getApplication(), true);
        // No click follows: with similarScan set, the scan starts as part of setup.
        Robolectric.buildActivity(DuplicatePhotoScanAction.class, new Intent().putExtra("similarScan", true)).setup();
        Intent results = awaitResults();

        assertEquals(1, DuplicateRegistry.similarGroups.size());
        assertEquals(paths(copy1, copy2), paths(DuplicateRegistry.similarGroups.get(0)));
        assertEquals(1, DuplicateRegistry.similarCount);

        DuplicateImagesAction screen = Robolectric.buildActivity(DuplicateImagesAction.class, results).setup().get();
        // Idling runs the posted tab switch, so the similar tab (position 1) is selected before
        // the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabs)).getSelectedTabPosition());
        assertEquals("Duplicates found: 1", text(screen, R.id.dupes_found));
        RecyclerView list = screen.findViewById(R.id.recycler_view_similar);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theBackArrowStopsTheScanWithoutOpeningResults() {
        // Only create runs before the back arrow is pressed.
        ActivityController<DuplicatePhotoScanAction> scan = Robolectric.buildActivity(DuplicatePhotoScanAction.class, new Intent().putExtra("similarScan", true)).create();
        com.google.android.material.appbar.MaterialToolbar toolbar = scan.get().getBinding().topToolbar;
        // The arrow is found by its type among the toolbar's children, and every ImageButton child
        // is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(scan.get().isFinishing());
        // Forty rounds of 50 ms of looper time plus a 25 ms real sleep give background work time
        // to end; no results screen may be started in that time.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            sleep();
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A grouping pass that ends after the cancel opens nothing either.
        new HashGroupTask(scan.get(), scan.get(), scan.get()).onPostExecute(new ArrayList<>());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theSimilarTabOffersTheSimilarScanAfterAnExactOne() {
        DuplicateImagesAction screen = exactResults();
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        // After an exact scan, the similar tab shows a dialog whose scan link starts the scan
        // screen with similarScan set.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_scanNow).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(DuplicatePhotoScanAction.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getBooleanExtra("similarScan", false));
    }

    @Test
    public void keepBestMarksEveryCopyButTheFirstAndUncheckingUnmarks() {
        DuplicateImagesAction screen = exactResults();
        // The keep-best box is searched for under the exact list's parent view.
        CheckBox keepBest = ((View) screen.findViewById(R.id.recycler_view_exact).getParent()).findViewById(R.id.cb_keep_best);
        keepBest.performClick();
        // Keep best marks every copy except the first one in each group; the single group of two
        // leaves one entry marked.
        assertEquals(1, DuplicateRegistry.exactList.size());
        assertEquals(copy1.getAbsolutePath(), ((FileEntry) DuplicateRegistry.exactGroups.get(0).entries.get(0)).path);
        assertFalse(DuplicateRegistry.exactList.contains(DuplicateRegistry.exactGroups.get(0).entries.get(0)));
        // Marking an entry shows the delete button, which is a static field on the screen class.
        assertEquals(View.VISIBLE, DuplicateImagesAction.deleteButton.getVisibility());
        keepBest.performClick();
        assertEquals(0, DuplicateRegistry.exactList.size());
    }

    @Test
    public void deleteGoesThroughTheMediaStoreRequestAndUpdatesTheCounts() throws Exception {
        // copyOfLone has to run before exactResults so that the scan finds a second exact group.
        File loneCopy = copyOfLone();
        DuplicateImagesAction screen = exactResults();
        screen.findViewById(R.id.tv_select_all).performClick();
        // Select all marks copy2 and loneCopy, the second copy in each group, so the count is 2
        // and the size is their sum.
        assertEquals("Marked: 2 (" + DuplicateRegistry.formatSize(copy2.length() + loneCopy.length()) + ")", text(screen, R.id.marked));

        DuplicateImagesAction.deleteButton.performClick();
        // On the runner's SDK the delete goes out as a media store request; the test answers this
        // request code below.
        assertEquals(4649, shadowOf(screen).getLastIntentSenderRequest().requestCode);

        // The system deletes the files the user approved, then answers OK.
        assertTrue(copy2.delete() && loneCopy.delete());
        // onActivityResult is called directly, and its count update is awaited because it finishes
        // later.
        screen.onActivityResult(4649, Activity.RESULT_OK, null);
        awaitCount(() -> DuplicateRegistry.exactCount == 0);
        assertEquals(0, DuplicateRegistry.exactList.size());
        // Each group now holds only its first file: copy1 in one and lone in the other.
        assertEquals(paths(copy1, lone), paths(DuplicateRegistry.exactGroups.get(0), DuplicateRegistry.exactGroups.get(1)));
        assertEquals("Duplicates found: 0", text(screen, R.id.dupes_found));
        assertEquals("Marked: 0 (0 B)", text(screen, R.id.marked));
        // The button is hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, DuplicateImagesAction.deleteButton.getVisibility());
    }

    @Test
    public void belowApi30TheConfirmedDeleteRemovesTheFileAndItsMediaStoreRow() throws Exception {
        File loneCopy = copyOfLone();
        DuplicateImagesAction screen = exactResults();
        screen.findViewById(R.id.tv_select_all).performClick();
        // At SDK 29 the delete asks for confirmation in the app's own dialog instead of sending a
        // media store request.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            DuplicateImagesAction.deleteButton.performClick();
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(screen.getString(R.string.Are_you2), ((TextView) confirm.findViewById(R.id.deleteConformationText)).getText().toString());
            confirm.findViewById(R.id.beforeDeleteYes).performClick();
            // The wait stays inside the try, so the deletion finishes while SDK_INT still reads
            // 29.
            awaitCount(() -> DuplicateRegistry.exactCount == 0);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertFalse(copy2.exists() || loneCopy.exists());
        assertTrue(copy1.exists() && lone.exists());
        // MediaStoreProvider.deleted records the paths whose rows the app deleted.
        assertTrue(MediaStoreProvider.deleted.containsAll(paths(copy2, loneCopy)));
        assertEquals(0, DuplicateRegistry.exactList.size());
    }

    @Test
    public void aSeedWithoutAUsableHashIsDroppedAndTheRestStillGroup() {
        DuplicatePhotoScanAction action = Robolectric.buildActivity(DuplicatePhotoScanAction.class).setup().get();
        // Emptying the list means only the three entries below are grouped.
        DuplicateRegistry.hashedFiles.clear();
        // The lone picture, with no hash, comes first, so the grouping has to drop this first
        // entry and still pair the two copies after it.
        DuplicateRegistry.hashedFiles.add(hashed(lone, null));
        // Both copies get the same hash from copy1's decoded bitmap, so they are sure to match.
        List<Integer> hash = SimilarDuplicateTask.computeHash(android.graphics.BitmapFactory.decodeFile(copy1.getPath()));
        DuplicateRegistry.hashedFiles.add(hashed(copy1, hash));
        DuplicateRegistry.hashedFiles.add(hashed(copy2, hash));

        // doInBackground runs on the test thread and returns the groups directly, with no executor
        // involved.
        List<FileGroup> groups = new HashGroupTask(action, action, action).doInBackground();
        assertEquals(1, groups.size());
        assertEquals(paths(copy1, copy2), paths(groups.get(0)));
    }

    @Test
    public void sortByCountOrdersTheGroupsLargestFirst() {
        FileGroup two = group(2);
        FileGroup three = group(3);
        List<FileGroup> groups = new ArrayList<>(Arrays.asList(two, three));
        // Sorting moves the group of three ahead of the group of two.
        AppUtils.sortGroupsByCount(groups);
        assertEquals(Arrays.asList(three, two), groups);
    }

    private DuplicateImagesAction exactResults() {
        Robolectric.buildActivity(DuplicatePhotoScanAction.class).setup().get().getBinding().startButton.performClick();
        Intent results = awaitResults();
        // The results list the newest group first: the group found first is dated older, so the
        // list turns the scan's order round.
        for (FileEntry entry : DuplicateRegistry.exactGroups.get(0).entries) {
            new File(entry.path).setLastModified(0);
        }
        DuplicateImagesAction screen = Robolectric.buildActivity(DuplicateImagesAction.class, results).setup().get();
        // Dismissing the opening dialog means getLatestDialog later returns the dialogs that the
        // tests open themselves.
        ShadowDialog.getLatestDialog().dismiss();
        return screen;
    }

    /** A byte copy of the lone picture under another name, in the media store: a second exact group. */
    private File copyOfLone() throws Exception {
        File copy = new File(folder.getRoot(), "f/lone copy.png");
        copy.getParentFile().mkdirs();
        java.nio.file.Files.copy(lone.toPath(), copy.toPath());
        // The row is appended directly because register has already run for the other six
        // pictures.
        MediaStoreProvider.rows.add(new Object[]{copy.getAbsolutePath(), 0L});
        return copy;
    }

    private static Intent awaitResults() {
        // Up to 400 rounds of 25 ms, about ten seconds, before the wait fails.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                // The first start seen has to be the results screen; any other start fails the
                // test.
                assertEquals(DuplicateImagesAction.class.getName(), started.getComponent().getClassName());
                return started;
            }
            sleep();
        }
        throw new AssertionError("the results screen did not open");
    }

    private static void awaitCount(java.util.function.BooleanSupplier done) {
        // The condition is checked before each round, so the wait ends as soon as it holds.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        // A last idle runs UI updates posted after the count changed, before the caller checks the
        // texts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets of absolute paths, so the order of the files does not matter.
     */
    private static HashSet<String> paths(File... files) {
        HashSet<String> paths = new HashSet<>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    /**
     * Collects the entry paths of all the given groups into one set, so files from two groups can
     * be compared in one step.
     */
    private static HashSet<String> paths(FileGroup... groups) {
        HashSet<String> paths = new HashSet<>();
        for (FileGroup group : groups) {
            for (FileEntry entry : group.entries) {
                paths.add(entry.path);
            }
        }
        return paths;
    }

    private static HashedFile hashed(File file, List<Integer> hash) {
        HashedFile hashed = new HashedFile();
        hashed.path = file.getAbsolutePath();
        hashed.hash = hash;
        return hashed;
    }

    /**
     * Empty entries are enough, because sorting only counts them.
     */
    private static FileGroup group(int size) {
        FileGroup group = new FileGroup();
        for (int i = 0; i < size; i++) {
            group.entries.add(new FileEntry());
        }
        return group;
    }

    /**
     * Pictures that differ: 0 stripes, 1 a left-to-right ramp, 2 a circle, 3 a top-to-bottom ramp,
     * 4 a dark corner.
     */
    private File picture(String name, int kind) throws Exception {
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        // Each picture is 90 by 90 pixels on white; the ramp value i * 2 runs from 0 to 178 and so
        // never reaches white.
        Bitmap bitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < 90; i++) {
            int ramp = Color.rgb(i * 2, i * 2, i * 2);
            // Kind 0 paints a column black when i / 10 is even: columns 0 to 9 are black and 10 to
            // 19 are white, which gives five black stripes.
            if (kind == 0 && (i / 10) % 2 == 0) {
                paint.setColor(Color.BLACK);
                canvas.drawRect(i, 0, i + 1, 90, paint);
            } else if (kind == 1) {
                paint.setColor(ramp);
                canvas.drawRect(i, 0, i + 1, 90, paint);
            } else if (kind == 3) {
                paint.setColor(ramp);
                canvas.drawRect(0, i, 90, i + 1, paint);
            }
        }
        // Kind 2 draws a black circle of radius 30 in the centre; kind 4 blackens the top-left
        // quarter.
        if (kind == 2) {
            paint.setColor(Color.BLACK);
            canvas.drawCircle(45, 45, 30, paint);
        } else if (kind == 4) {
            paint.setColor(Color.BLACK);
            canvas.drawRect(0, 0, 45, 45, paint);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the saved file decodes back to exactly the pixels drawn.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

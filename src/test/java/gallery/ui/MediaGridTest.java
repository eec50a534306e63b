package gallery.ui;

import static gallery.ui.PagesTestSupport.grantStorage;
import static gallery.ui.PagesTestSupport.put;
import static gallery.ui.PagesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.BadhaDataAction;
import com.landetia.galleryapp.action.NotePageAction;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.extensions.ActivityUtils;
import app.models.Medium;
import storage.FileOperations;

@RunWith(GalleryTestRunner.class)
public class MediaGridTest {
    private File photo;
    private File video;

    @Before
    public void setUp() throws Exception {
        grantStorage();
        photo = put("DCIM/Camera/a.jpg", 10, 1_000_000L);
        video = put("DCIM/Camera/b.mp4", 20, 2_000_000L);
        put("Pictures/other.png", 5, 3_000_000L);
    }

    static MediaFragment open(Intent intent) throws InterruptedException {
        BadhaDataAction activity = Robolectric.buildActivity(BadhaDataAction.class, intent).setup().get();
        MediaFragment fragment = (MediaFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.mItemsLoaded && grid(fragment).getAdapter() != null);
        return fragment;
    }

    static RecyclerView grid(MediaFragment fragment) {
        RecyclerView grid = (RecyclerView) fragment.binding.renameTabPatternValueLayout;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    static ArrayList<String> names(MediaFragment fragment) {
        ArrayList<String> names = new ArrayList<>();
        for (Object item : fragment.mMedia) {
            names.add(item instanceof Medium ? ((Medium) item).name : (String) item);
        }
        return names;
    }

    /** Reloads after a dialog: waits for the grid to show the new list. */
    private static void reloaded(MediaFragment fragment, String expected) throws InterruptedException {
        waitFor(() -> names(fragment).toString().equals(expected));
    }

    private static AlertDialog menu(MediaFragment fragment, int id) {
        Toolbar toolbar = (Toolbar) fragment.binding.renameTabPatternView;
        toolbar.getMenu().performIdentifierAction(id, 0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void choose(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void showsTheFolderMediaAndATapOpensTheViewer() throws Exception {
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        // Newest first by default; the other folder's picture is not in this grid.
        assertEquals("[b.mp4, a.jpg]", names(fragment).toString());
        grid(fragment).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(NotePageAction.class.getName(), started.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), started.getStringExtra("path"));
    }

    @Test
    public void sortAndFilterChangeTheGrid() throws Exception {
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        AlertDialog sort = menu(fragment, R.id.sort);
        choose(sort, 0);
        sort.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reloaded(fragment, "[a.jpg, b.mp4]");
        AlertDialog filter = menu(fragment, R.id.filter);
        choose(filter, 0);
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reloaded(fragment, "[b.mp4]");
    }

    @Test
    public void viewTypeAndGroupChangeTheGrid() throws Exception {
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()));
        assertTrue(grid(fragment).getLayoutManager() instanceof GridLayoutManager);
        choose(menu(fragment, R.id.change_view_type), 1);
        assertFalse(grid(fragment).getLayoutManager() instanceof GridLayoutManager);
        assertTrue(grid(fragment).getLayoutManager() instanceof LinearLayoutManager);
        choose(menu(fragment, R.id.group), 2);
        reloaded(fragment, "[Videos, b.mp4, Images, a.jpg]");
    }

    @Test
    public void aPickRequestGetsTheTappedItemBack() throws Exception {
        MediaFragment fragment = open(new Intent().putExtra("directory", photo.getParent()).putExtra("pick_intent", true));
        grid(fragment).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity activity = fragment.requireActivity();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(photo.getAbsolutePath(), shadowOf(activity).getResultIntent().getData().getPath());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteRemovesTheFileAndTheEmptiedFolder() throws Exception {
        File single = put("Download/Trip/only.jpg", 10, 1_000_000L);
        ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("use_recycle_bin", false).apply();
        MediaFragment fragment = open(new Intent().putExtra("directory", single.getParent()));
        grid(fragment).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> fragment.requireActivity().isFinishing());
        assertFalse(single.exists());
        assertFalse(single.getParentFile().exists());
        assertEquals(single.getAbsolutePath(), MediaStoreProvider.deleted.get(0));
        assertTrue(app.directory.MediaFetcher.getMedia(fragment.requireContext(), "recycle_bin").isEmpty());
    }

    @Test
    public void aDeleteInTheRecycleBinIsForGood() throws Exception {
        File binned = new File(FileOperations.getRecycleBinPath(RuntimeEnvironment.getApplication()) + photo.getAbsolutePath());
        binned.getParentFile().mkdirs();
        assertTrue(photo.renameTo(binned));
        MediaFragment fragment = open(new Intent().putExtra("directory", "recycle_bin"));
        grid(fragment).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> fragment.requireActivity().isFinishing());
        assertTrue(app.directory.MediaFetcher.getMedia(fragment.requireContext(), "recycle_bin").isEmpty());
        assertFalse(photo.exists());
    }

    @Test
    public void anEmptyFolderShowsTheEmptyTexts() throws Exception {
        File empty = new File(photo.getParentFile().getParentFile(), "Empty");
        empty.mkdirs();
        MediaFragment fragment = open(new Intent().putExtra("directory", empty.getAbsolutePath()));
        TextView placeholder = (TextView) fragment.binding.renamePatternTablayoutHolder;
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(fragment.getString(R.string.no_media_with_filters), placeholder.getText().toString());
        assertEquals(View.VISIBLE, ((View) fragment.binding.renameTabPatternValue).getVisibility());
    }
}

package com.landetia.galleryapp.action;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.print.PrintHelper;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.landetia.galleryapp.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import access.PurchaseState;
import activities.BaseActivity;
import app.binding.ScreenBinder;
import app.browser.ListItemLambda;
import app.callbacks.ActionContinuation;
import app.core.DeferredTask;
import app.directory.MediaFetcher;
import app.dialogs.SlideshowDialog;
import app.extensions.ActivityUtils;
import app.listeners.PathScreen;
import app.listeners.PrintImageListener;
import app.misc.NavigationUtils;
import app.models.Entry;
import app.models.Medium;
import app.models.StoredItem;
import app.prefs.TaskRunnable;
import app.resize.ImageSource;
import app.ui.bindings.BottomActionsBinding;
import app.ui.bindings.PhotoViewerBinding;
import core.FeatureFlags;
import dialogs.PropertiesDialog;
import dialogs.RenameDialog;
import dialogs.ResizeDialog;
import fragments.MediaFragment;
import gallery.ui.ActionListener;
import gallery.ui.GalleryView;
import gallery.ui.ListRunnable;
import storage.FileOperations;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import theme.ThemeRefresher;

/**
 * The viewer of a grid's media in a pager, opened on the file of the extra "path": swiping or a
 * side tap moves to the neighbours, the toolbar names the file and offers the jobs on it that
 * DeferredTask's default kind shows for its page, some of them as bottom buttons.
 */
public final class NotePageAction extends BaseActivity implements ActionListener, PathScreen {
    public String currentPath = "";
    public boolean isOrientationLocked;
    public final ArrayList<Medium> media = new ArrayList<>();
    /** The entries shown after a share, and the paths marked while they are shared. */
    public final ArrayList<Entry> entries = new ArrayList<>();
    public final HashSet<String> pendingPaths = new HashSet<>();
    private final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(11, this));

    public PhotoViewerBinding getBinding() {
        return (PhotoViewerBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        currentPath = getIntent().getStringExtra("path");
        if (currentPath == null) {
            finish();
            return;
        }
        BaseActivity.setupToolbar(this, getBinding().toolbar);
        getBinding().toolbar.inflateMenu(R.menu.menu_viewer);
        getBinding().toolbar.setOnMenuItemClickListener(item -> {
            if (openDialog(item.getItemId())) {
                return true;
            }
            if (item.getItemId() == R.id.menu_print) {
                printImage();
                return true;
            }
            if (item.getItemId() == R.id.menu_properties) {
                new PropertiesDialog(this, currentPath);
                return true;
            }
            return runAction(item.getItemId());
        });
        loadMedia();
        ViewPager pager = getBinding().viewPager;
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return GalleryView.newInstance(media.get(position));
            }

            @Override
            public int getCount() {
                return media.size();
            }

            /** Pages are made anew when the folder is listed again. */
            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPath = media.get(position).path;
                getBinding().toolbar.setTitle(media.get(position).name);
                refreshMenu();
            }
        });
        int start = 0;
        for (int i = 0; i < media.size(); i++) {
            if (media.get(i).path.equals(new File(currentPath).getAbsolutePath())) {
                start = i;
            }
        }
        pager.setCurrentItem(start, false);
        getBinding().toolbar.setTitle(new File(currentPath).getName());
        setupBottomActions();
        refreshMenu();
        if (getIntent().getBooleanExtra("slideshow_start_on_enter", false)) {
            openDialog(R.id.menu_slideshow);
        }
    }

    /** The rename, resize and slideshow-settings items open their dialogs for the current file. */
    private boolean openDialog(int itemId) {
        if (itemId == R.id.menu_rename) {
            new RenameDialog(this, Collections.singletonList(currentPath), success -> {
                reloadMedia();
                return Unit.INSTANCE;
            });
        } else if (itemId == R.id.menu_resize) {
            new ResizeDialog(this, currentPath, new ListItemLambda(new ImageSource(), currentPath, (Function0<Unit>) () -> {
                runOnUiThread(() -> {
                    reloadMedia();
                    // The written file (shown now) joins the media store.
                    ThemeRefresher.rescanPaths(this, Collections.singletonList(currentPath), null);
                });
                return Unit.INSTANCE;
            }, 1));
        } else if (itemId == R.id.menu_slideshow) {
            // Saves the settings, then starts the slideshow with them.
            new SlideshowDialog(this, () -> { startSlideshow(); return Unit.INSTANCE; });
        } else {
            return false;
        }
        return true;
    }

    /** The media of the grid that opened the viewer (all media, the favourites, the bin or the file's folder), in its order. */
    private void loadMedia() {
        media.clear();
        Intent intent = getIntent();
        String grid = intent.getBooleanExtra("show_all", false) ? "" : intent.getBooleanExtra("show_favorites", false) ? "favorites"
                : intent.getBooleanExtra("show_recycle_bin", false) ? "recycle_bin" : new File(currentPath).getAbsoluteFile().getParent();
        for (Object item : ListRunnable.arrange(ActivityUtils.getConfig(this), MediaFetcher.getMedia(this, grid))) {
            if (item instanceof Medium) {
                media.add((Medium) item);
            }
        }
        // A file that no grid reaches (neither the media store nor the storage walk): its folder's media files, by path.
        File[] files = media.isEmpty() ? new File(currentPath).getAbsoluteFile().getParentFile().listFiles(file -> file.isFile() && isMediaPath(file.getPath())) : null;
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                media.add(new Medium(file.getName(), file.getAbsolutePath()));
            }
        }
    }

    /** Lists the folder again after a rename or resize and shows the file new in it, else the same file (or place). */
    private void reloadMedia() {
        ArrayList<String> old = new ArrayList<>();
        for (Medium medium : media) {
            old.add(medium.path);
        }
        loadMedia();
        if (media.isEmpty()) {
            finish();
            return;
        }
        ViewPager pager = getBinding().viewPager;
        pager.getAdapter().notifyDataSetChanged();
        int position = Math.min(pager.getCurrentItem(), media.size() - 1);
        for (int i = 0; i < media.size(); i++) {
            if (media.get(i).path.equals(currentPath)) {
                position = i;
            }
        }
        for (int i = 0; i < media.size(); i++) {
            if (!old.contains(media.get(i).path)) {
                position = i;
            }
        }
        pager.setCurrentItem(position, false);
        currentPath = media.get(position).path;
        getBinding().toolbar.setTitle(media.get(position).name);
        refreshMenu();
    }

    public void scrollToPosition(int position) {
        getBinding().viewPager.setCurrentItem(position, false);
    }

    public static boolean isMediaPath(String path) {
        String lower = path.toLowerCase();
        for (String extension : new String[]{".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".heic"}) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return VideoPlayerAction.isVideoPath(path);
    }

    /** Loads the current photo and hands it to the print manager through PrintImageListener. */
    public void printImage() {
        PrintHelper printHelper = new PrintHelper(this);
        printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        // A target on the main thread: the listener shows its error or starts the print job there.
        Glide.with(this).asBitmap().load(new File(currentPath)).listener(new PrintImageListener(this, printHelper, currentPath)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void clearSelection() {
    }

    @Override
    public boolean isEditing() {
        return false;
    }

    @Override
    public boolean isSelectionMode() {
        return false;
    }

    @Override
    public void onFolderChanged(String path) {
    }

    /** The previous item. */
    @Override
    public void onRefresh() {
        getBinding().viewPager.setCurrentItem(getBinding().viewPager.getCurrentItem() - 1);
    }

    /** The next item. */
    @Override
    public void refreshList() {
        getBinding().viewPager.setCurrentItem(getBinding().viewPager.getCurrentItem() + 1);
    }

    /** The page at the pager's position (a swipe selects it before the pager resumes it), or null before the pages are made. */
    public MediaFragment getCurrentFragment() {
        String path = media.isEmpty() ? null : media.get(getBinding().viewPager.getCurrentItem()).path;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GalleryView && ((Medium) fragment.requireArguments().getSerializable("medium")).path.equals(path)) {
                return (MediaFragment) fragment;
            }
        }
        return null;
    }

    /** The bottom buttons that the flags name, where the medium allows their menu twins (as DeferredTask does). */
    public void refreshBottomActions(Medium medium) {
        int flags = ActivityUtils.getConfig(this).getVisibleBottomActions();
        MediaFragment page = getCurrentFragment();
        boolean[] allowed = {!medium.isInRecycleBin(), !medium.isNotEditable(), true, true, medium.isImage(), true,
                page == null || page.rotationDegrees == 0, true, true,
                (!FeatureFlags.hasScopedStorage() || PurchaseState.isGranted()) && !medium.isInRecycleBin(),
                !medium.isInRecycleBin(), true, true, true, medium.isImage()};
        ImageView[] buttons = bottomButtons();
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setVisibility((flags & 1 << i) != 0 && allowed[i] ? View.VISIBLE : View.GONE);
        }
        getBinding().bottomActions.favoriteButton.setAlpha(medium.isFavorite ? 1f : 0.5f);
    }

    // The viewer's menu (DeferredTask's default kind) and the bottom buttons, its twins.

    /** The bottom buttons' menu twins, in the order of their bits in DeferredTask (1, 2, 4 ... 16384). */
    private static final int[] BOTTOM_TWINS = {R.id.menu_add_to_favorites, R.id.menu_edit, R.id.menu_share, R.id.menu_delete,
            R.id.menu_rotate, R.id.menu_properties, R.id.menu_change_orientation, R.id.menu_slideshow, R.id.menu_show_on_map,
            R.id.menu_hide, R.id.menu_rename, R.id.menu_set_as, R.id.menu_copy_to, R.id.menu_move_to, R.id.menu_resize};

    private ImageView[] bottomButtons() {
        BottomActionsBinding bar = getBinding().bottomActions;
        return new ImageView[]{bar.favoriteButton, bar.editButton, bar.shareButton, bar.deleteButton, bar.rotateButton,
                bar.propertiesButton, bar.changeOrientationButton, bar.slideshowButton, bar.showOnMapButton,
                bar.toggleVisibilityButton, bar.renameButton, bar.setAsButton, bar.copyButton, bar.moveButton, bar.resizeButton};
    }

    /** Each bottom button runs its menu twin (the favorite and visibility ones the twin for the medium's state); refreshBottomActions shows them. */
    private void setupBottomActions() {
        ImageView[] buttons = bottomButtons();
        for (int i = 0; i < buttons.length; i++) {
            int twin = BOTTOM_TWINS[i];
            buttons[i].setVisibility(View.GONE);
            buttons[i].setOnClickListener(view -> {
                Medium medium = media.get(getBinding().viewPager.getCurrentItem());
                int id = twin == R.id.menu_add_to_favorites && medium.isFavorite ? R.id.menu_remove_from_favorites
                        : twin == R.id.menu_hide && medium.isHidden() ? R.id.menu_unhide : twin;
                getBinding().toolbar.getMenu().performIdentifierAction(id, 0);
            });
        }
    }

    /** DeferredTask's default kind shows the menu for the page shown; the bottom buttons' items leave it. */
    public void refreshMenu() {
        if (media.isEmpty()) {
            return;
        }
        Medium medium = media.get(getBinding().viewPager.getCurrentItem());
        medium.isFavorite = ActivityUtils.getConfig(this).getFavorites().contains(medium.path);
        new DeferredTask(this, ActivityUtils.getConfig(this).getVisibleBottomActions(), medium, 8).run();
    }

    /** The jobs of the items that DeferredTask shows, beside the dialogs, print and properties. */
    private boolean runAction(int id) {
        File file = new File(currentPath);
        if (id == R.id.menu_add_to_favorites) {
            ActivityUtils.getConfig(this).addFavorite(currentPath);
            refreshMenu();
        } else if (id == R.id.menu_remove_from_favorites) {
            ActivityUtils.getConfig(this).deleteFavoritePath(currentPath);
            refreshMenu();
        } else if (id == R.id.menu_delete) {
            Medium medium = media.get(getBinding().viewPager.getCurrentItem());
            new AlertDialog.Builder(this).setMessage(R.string.delete_confirmation)
                    .setPositiveButton(R.string.yes, (dialog, which) -> deleteMedium(medium))
                    .setNegativeButton(R.string.no, null).show();
        } else if (id == R.id.menu_share) {
            new ActionContinuation(this, new StoredItem(currentPath, file.getName(), false, 0, file.length(), file.lastModified()), currentPath, 14).onValue(true);
        } else if (id == R.id.menu_rotate) {
            ((GalleryView) getCurrentFragment()).rotateBy(90);
            refreshMenu();
        } else if (id == R.id.menu_save_as) {
            EditText input = new EditText(this);
            input.setText(currentPath);
            new AlertDialog.Builder(this).setTitle(R.string.save_as).setView(input)
                    .setPositiveButton(R.string.ok, (dialog, which) -> new ActionContinuation(this, currentPath, input.getText().toString().trim(), 15).onValue(true))
                    .setNegativeButton(R.string.cancel, null).show();
        } else if (id == R.id.menu_edit) {
            startActivity(new Intent(Intent.ACTION_EDIT, Uri.fromFile(file), this, EditingAction.class));
        } else if (id == R.id.menu_set_as) {
            startActivity(new Intent(Intent.ACTION_ATTACH_DATA, Uri.fromFile(file), this, WallpaperAction.class));
        } else if (id == R.id.menu_show_on_map) {
            showOnMap();
        } else if (id == R.id.menu_create_shortcut) {
            Intent intent = new Intent(Intent.ACTION_VIEW, null, this, NotePageAction.class).putExtra("path", currentPath);
            getSystemService(ShortcutManager.class).requestPinShortcut(new ShortcutInfo.Builder(this, currentPath).setShortLabel(file.getName())
                    .setIcon(Icon.createWithResource(this, R.drawable.ic_app)).setIntent(intent).build(), null);
        } else if (id == R.id.menu_change_orientation) {
            // Auto, portrait, landscape, then auto again; DeferredTask shows the matching icon.
            int next = !isOrientationLocked ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            isOrientationLocked = next != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            setRequestedOrientation(next);
            refreshMenu();
        } else if (id == R.id.menu_copy_to || id == R.id.menu_move_to) {
            copyOrMoveTo(id == R.id.menu_move_to);
        } else if (id == R.id.menu_restore_file) {
            restoreFile();
        } else if (id == R.id.menu_hide || id == R.id.menu_unhide) {
            setHidden(id == R.id.menu_hide);
        } else {
            return false;
        }
        return true;
    }

    /** The viewer's one delete: the file goes (ThemeRefresher.deleteItems), then TaskRunnable kind 15 drops its folder if emptied. */
    private void deleteMedium(Medium medium) {
        ThemeRefresher.deleteItems(this, new ArrayList<>(Collections.singletonList(medium)), deleted -> {
            if (!(Boolean) deleted) {
                ActivityUtils.showToast(R.string.unknown_error_occurred, 0, this);
                return Unit.INSTANCE;
            }
            File folder = new File(medium.parentPath);
            new TaskRunnable(new StoredItem(folder.getPath(), folder.getName(), true, 0, 0L, 0L), 15, this).invoke();
            if (!isFinishing()) {
                reloadMedia();
            }
            return Unit.INSTANCE;
        });
    }

    /** A file of the recycle bin goes back to the path it was deleted from (its path under the bin), and the media store reads it there. */
    private void restoreFile() {
        String target = currentPath.substring(FileOperations.getRecycleBinPath(this).length());
        if (new File(target).exists()) {
            ActivityUtils.showToast(R.string.file_already_exists, 0, this);
        } else if (FileOperations.moveFile(this, currentPath, target)) {
            ThemeRefresher.rescanPaths(this, Collections.singletonList(target), null);
            reloadMedia();
        } else {
            ActivityUtils.showToast(R.string.unknown_error_occurred, 0, this);
        }
    }

    /** Hide puts a dot before the file's name, unhide takes the leading dots away (Medium.isHidden reads it), on disk and in the media store. */
    private void setHidden(boolean hide) {
        File file = new File(currentPath);
        File target = new File(file.getParent(), hide ? "." + file.getName() : file.getName().replaceFirst("^\\.+", ""));
        if (target.exists()) {
            ActivityUtils.showToast(R.string.file_already_exists, 0, this);
        } else if (file.renameTo(target)) {
            FileOperations.updateInMediaStore(this, currentPath, target.getPath());
            reloadMedia();
        } else {
            ActivityUtils.showToast(R.string.unknown_error_occurred, 0, this);
        }
    }

    /** The folder is listed again (after a delete or a save). */
    @Override
    public void openPath(String path) {
        reloadMedia();
    }

    /** The EXIF location, as the properties dialog reads it, in a map app. */
    private void showOnMap() {
        float[] latLong = new float[2];
        try {
            if (new ExifInterface(currentPath).getLatLong(latLong)) {
                String place = latLong[0] + "," + latLong[1];
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place + "?q=" + place)));
                return;
            }
        } catch (IOException ignored) {
        } catch (ActivityNotFoundException e) {
            ActivityUtils.showToast(R.string.no_app_found, 0, this);
            return;
        }
        ActivityUtils.showToast(R.string.unknown_location, 0, this);
    }

    /** The app's folder picker, then the file copied or moved there, on disk and in the media store. */
    private void copyOrMoveTo(boolean move) {
        File source = new File(currentPath);
        NavigationUtils.launchFilePicker(this, source.getParent(), folder -> {
            File target = new File((String) folder, source.getName());
            if (target.exists()) {
                ActivityUtils.showToast(R.string.file_already_exists, 0, this);
                return Unit.INSTANCE;
            }
            try {
                NavigationUtils.copyFile(this, source.getPath(), target.getPath());
            } catch (IOException e) {
                ActivityUtils.showToast(R.string.unknown_error_occurred, 0, this);
                return Unit.INSTANCE;
            }
            if (move) {
                source.delete();
                FileOperations.updateInMediaStore(this, source.getPath(), target.getPath());
                reloadMedia();
            }
            ThemeRefresher.rescanPaths(this, Collections.singletonList(target.getPath()), null);
            ActivityUtils.showToast(move ? R.string.moving_success : R.string.copying_success, 0, this);
            return Unit.INSTANCE;
        });
    }

    /** While the slideshow runs, the pages still to show (pager positions) and the step that shows the next. */
    public boolean isSlideshowActive;
    private final ArrayList<Integer> slides = new ArrayList<>();
    private final Handler slideshowHandler = new Handler(Looper.getMainLooper());
    private final Runnable slideshowStep = this::showNextSlide;

    /**
     * Starts the slideshow from the current page with the saved settings (the slideshow dialog's OK):
     * the interval, whether videos and GIFs are shown, random order, backwards, loop and animation.
     */
    public void startSlideshow() {
        stopSlideshow();
        if (!collectSlides()) {
            ActivityUtils.showToast(R.string.no_media_for_slideshow, Toast.LENGTH_SHORT, this);
            return;
        }
        isSlideshowActive = true;
        if (ActivityUtils.getConfig(this).prefs.getInt("slideshow_animation", 1) == 2) {
            // Fade: the pages stay in place and cross-fade as the pager moves.
            getBinding().viewPager.setPageTransformer(false, (page, position) -> {
                page.setTranslationX(-position * page.getWidth());
                page.setAlpha(1f - Math.min(1f, Math.abs(position)));
            });
        }
        slideshowHandler.postDelayed(slideshowStep, ActivityUtils.getConfig(this).prefs.getInt("slideshow_interval", 5) * 1000L);
    }

    /** Stops the slideshow (a tap, back, or its end) where it is. */
    public void stopSlideshow() {
        isSlideshowActive = false;
        slideshowHandler.removeCallbacks(slideshowStep);
        ViewPager pager = getBinding().viewPager;
        pager.setPageTransformer(false, null);
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).setAlpha(1f);
            pager.getChildAt(i).setTranslationX(0f);
        }
    }

    /**
     * The pages the slideshow shows next: in order after the current one (before it when backwards,
     * round to it when it loops), or all but the current one shuffled; videos and GIFs only when chosen.
     * False when there is none.
     */
    private boolean collectSlides() {
        SharedPreferences prefs = ActivityUtils.getConfig(this).prefs;
        boolean backwards = prefs.getBoolean("slideshow_move_backwards", false);
        boolean random = prefs.getBoolean("slideshow_random_order", false);
        boolean loop = prefs.getBoolean("loop_slideshow", false);
        int current = getBinding().viewPager.getCurrentItem();
        slides.clear();
        for (int i = 1; i <= media.size(); i++) {
            int index = backwards ? current - i : current + i;
            if (!loop && !random && (index < 0 || index >= media.size())) {
                break;
            }
            index = (index % media.size() + media.size()) % media.size();
            Medium medium = media.get(index);
            if ((!medium.isVideo() || prefs.getBoolean("slideshow_include_videos", false))
                    && (medium.type != 4 || prefs.getBoolean("slideshow_include_gifs", false)) && !(random && index == current)) {
                slides.add(index);
            }
        }
        if (random) {
            Collections.shuffle(slides);
        }
        return !slides.isEmpty();
    }

    /** Shows the next page with the chosen animation and waits the interval again; at the end it loops or stops. */
    private void showNextSlide() {
        SharedPreferences prefs = ActivityUtils.getConfig(this).prefs;
        if (slides.isEmpty() && !(prefs.getBoolean("loop_slideshow", false) && collectSlides())) {
            stopSlideshow();
            return;
        }
        int next = slides.remove(0);
        getBinding().viewPager.setCurrentItem(next, prefs.getInt("slideshow_animation", 1) != 0);
        slideshowHandler.postDelayed(slideshowStep, prefs.getInt("slideshow_interval", 5) * 1000L);
    }

    /** A tap stops the slideshow and goes no further. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isSlideshowActive && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopSlideshow();
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /** Back stops a running slideshow, else leaves the viewer. */
    @Override
    public void onBackPressed() {
        if (isSlideshowActive) {
            stopSlideshow();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        slideshowHandler.removeCallbacks(slideshowStep);
    }
}

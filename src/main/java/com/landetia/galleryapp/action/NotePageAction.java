package com.landetia.galleryapp.action;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.print.PrintHelper;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.landetia.galleryapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import activities.BaseActivity;
import app.binding.ImageSource;
import app.binding.ScreenBinder;
import app.browser.ListItemLambda;
import app.editing.EditDialog;
import app.extensions.ActivityUtils;
import app.listeners.PathScreen;
import app.listeners.PrintImageListener;
import app.models.Medium;
import app.ui.bindings.PhotoViewerBinding;
import dialogs.RenameDialog;
import dialogs.ResizeDialog;
import fragments.MediaFragment;
import gallery.ui.ActionListener;
import gallery.ui.GalleryView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import theme.ThemeRefresher;

/**
 * The viewer of a folder's media in a pager, opened on the file of the extra "path": swiping or a
 * side tap moves to the neighbours, the toolbar names the file and offers print and its properties.
 */
public final class NotePageAction extends BaseActivity implements ActionListener, PathScreen {
    public String currentPath = "";
    public boolean isOrientationLocked;
    public final ArrayList<Medium> media = new ArrayList<>();
    /** The entries shown after a share, and the paths marked while they are shared. */
    public final ArrayList<app.models.Entry> entries = new ArrayList<>();
    public final java.util.HashSet<String> pendingPaths = new java.util.HashSet<>();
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
                new dialogs.PropertiesDialog(this, currentPath);
                return true;
            }
            return false;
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
            new EditDialog(this, () -> { startSlideshow(); return Unit.INSTANCE; });
        } else {
            return false;
        }
        return true;
    }

    /** The folder's media files, sorted by path. */
    private void loadMedia() {
        media.clear();
        File[] files = new File(currentPath).getParentFile().listFiles(file -> file.isFile() && isMediaPath(file.getPath()));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                media.add(new Medium(file.getName(), file.getAbsolutePath()));
            }
        }
    }

    /** Lists the folder again after a rename or resize and shows the file new in it, else the same place. */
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
            if (!old.contains(media.get(i).path)) {
                position = i;
            }
        }
        pager.setCurrentItem(position, false);
        currentPath = media.get(position).path;
        getBinding().toolbar.setTitle(media.get(position).name);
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

    /** The page shown now; none until the viewer pager is written. */
    public MediaFragment getCurrentFragment() {
        return null;
    }

    /** Refreshes the bottom actions for the medium; they come with the viewer pager. */
    public void refreshBottomActions(Medium medium) {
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

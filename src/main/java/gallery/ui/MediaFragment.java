package gallery.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landetia.commons.views.MyRecyclerView;
import com.landetia.commons.views.MySearchMenu;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.HomeAction;
import app.gallery.support.AppUtils;

import java.io.File;
import java.util.ArrayList;

import activities.BaseActivity;
import app.config.AppPreferences;
import app.databinding.RenameTabBinding;
import app.directory.MediaFetcher;
import app.extensions.ActivityUtils;
import app.listeners.MediaRefreshTask;
import app.misc.NavigationUtils;
import app.models.Medium;
import app.prefs.TaskRunnable;
import app.transport.BackgroundTask;
import app.filters.FilterDialog;
import core.FeatureFlags;
import dialogs.PropertiesDialog;
import dialogs.RenameDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import databases.DirectoryDao;
import core.MediaPermission;
import screens.ScreenFragment;

/**
 * The media grid of one folder (mPath: a folder path, "favorites", "recycle_bin"), or of all media
 * ("", Home's page 1). The folder comes from the arguments or the activity's "directory" extra.
 */
public class MediaFragment extends ScreenFragment {
    public static int REQUEST_CODE;
    public ArrayList fileList = new ArrayList();
    public int sortOrder;

    public ArrayList mMedia = new ArrayList();
    public String mPath = "";
    public boolean mShowAll;
    public AppPreferences mConfig;
    public DirectoryDao mDirectoryDB;
    public long mLatestMediaStamp;
    public long mLatestMediaDateStamp;
    public boolean mItemsLoaded;
    public boolean mOpenedMedia;
    /** Where the grid stood when it left for the viewer or another screen, until the reload shows it. */
    public Parcelable mPlace;
    /** The search box's text, which a reload of the folder keeps to (ListRunnable 1). */
    public String mSearchText = "";
    public RenameTabBinding binding;
    /** The selected media and the bar of jobs on them. */
    public final Selection selection = new Selection(this, R.menu.cab_media) {
        @Override
        protected RecyclerView list() {
            return (RecyclerView) binding.fourthView;
        }

        @Override
        protected void prepare(Menu menu) {
            menu.findItem(R.id.menu_confirm_selection).setVisible(isPickRequest(requireActivity()) && isAllowMultiple(requireActivity()));
        }

        @Override
        protected boolean runJob(int itemId) {
            return MediaFragment.this.runJob(itemId);
        }
    };

    public static MediaFragment newInstance(String path) {
        MediaFragment fragment = new MediaFragment();
        Bundle arguments = new Bundle();
        arguments.putString("directory", path);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_media, container, false);
        Toolbar toolbar = view.findViewById(R.id.toolbar_media);
        this.binding = new RenameTabBinding(view.findViewById(R.id.media_holder), view.findViewById(R.id.media_empty_text_placeholder),
                view.findViewById(R.id.media_empty_text_placeholder_2), view.findViewById(R.id.media_fastscroller),
                view.findViewById(R.id.media_grid), view.findViewById(R.id.media_refresh_layout), toolbar, 1);
        String path = getArguments() != null ? getArguments().getString("directory") : requireActivity().getIntent().getStringExtra("directory");
        this.mPath = path == null ? "" : path;
        this.mShowAll = this.mPath.isEmpty();
        this.mConfig = ActivityUtils.getConfig(requireContext());
        this.mDirectoryDB = AppUtils.getDatabase(requireContext()).directoryDao();
        MenuItemHandler handler = new MenuItemHandler(this);
        ((SwipeRefreshLayout) this.binding.fifthView).setOnRefreshListener(handler);
        // Home has its own toolbar; a folder's own screen shows the grid's toolbar and menu.
        if (homeToolbar(requireActivity()) != null) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setTitle(this.mPath.equals("favorites") ? getString(R.string.favorites) : this.mPath.equals("recycle_bin") ? getString(R.string.recycle_bin) : new File(this.mPath).getName());
            toolbar.inflateMenu(R.menu.menu_custom);
            toolbar.setOnMenuItemClickListener(handler);
        }
        // A typed text shows the media whose names start with it (TaskRunnable's default kind); no text shows them all.
        ((MySearchMenu) view.findViewById(R.id.media_menu)).onSearchTextChangedListener = text -> {
            this.mSearchText = (String) text;
            FeatureFlags.runInBackground(((String) text).isEmpty() ? new ListRunnable(this, this.fileList, 1) : new TaskRunnable(this, 29, text));
            return Unit.INSTANCE;
        };
        // An empty grid's "Change filters" opens the toolbar's filter dialog.
        ((View) this.binding.secondView).setOnClickListener(v -> new FilterDialog((BaseActivity) requireActivity(), new ResultLambda(this, 3), 16));
        // The permission that Home asks for on this Android version (MediaPermission.get()), then the media ones (ResultLambda 1).
        ((BaseActivity) requireActivity()).handlePermission(MediaPermission.get(), new ResultLambda(this, 1));
        return view;
    }

    /**
     * On Home, the toolbar's sort, filter, view type, group and slideshow act on this grid while it is shown. Back from
     * the viewer (mOpenedMedia), or from another screen or page once its media were shown, the grid reads them again:
     * a delete, the settings (excluded or hidden folders, the filter) or a new photo may have changed what it shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        Toolbar home = homeToolbar(requireActivity());
        if (home != null) {
            home.setOnMenuItemClickListener(new MenuItemHandler(this));
        }
        if (this.mOpenedMedia || this.mItemsLoaded) {
            this.mOpenedMedia = false;
            RecyclerView.LayoutManager place = ((RecyclerView) this.binding.fourthView).getLayoutManager();
            this.mPlace = place == null ? null : place.onSaveInstanceState();
            loadMedia();
        }
    }

    /** Reads the folder's media and its videos' lengths in the background; ResultLambda 4 and ListRunnable 1 bring them to the grid. */
    public void loadMedia() {
        android.content.Context context = requireContext().getApplicationContext();
        int types = pickedTypes(requireActivity());
        FeatureFlags.runInBackground(() -> {
            ArrayList<Medium> media = MediaFetcher.getMedia(context, this.mPath);
            // A pick of images or of videos lists those alone.
            media.removeIf(medium -> types != 0 && (medium.type & types) == 0);
            // A video's tile shows its length.
            media.forEach(medium -> medium.videoDuration = medium.isVideo() ? ActivityUtils.getVideoDuration(medium.path) : 0L);
            return new ResultLambda(this, 4).invoke(media);
        });
    }

    /** The list is shown: the grid's adapter and the empty-state texts follow it. */
    public static void onMediaReceived(MediaFragment fragment, ArrayList media, boolean isFromCache) {
        fragment.mMedia = media;
        fragment.mItemsLoaded = true;
        if (fragment.binding == null) {
            return;
        }
        fragment.setupAdapter();
        new MediaRefreshTask(fragment, media, isFromCache, 1).run();
    }

    public void onItemsLoaded() {
        this.mItemsLoaded = true;
    }

    /** The grid as the chosen view type: 1 a grid of 3 columns, where a group's title takes a whole row, 2 a list. */
    public void setupAdapter() {
        MyRecyclerView grid = (MyRecyclerView) this.binding.fourthView;
        MediaGridAdapter adapter = new MediaGridAdapter(this, this.mMedia);
        GridLayoutManager columns = new GridLayoutManager(getContext(), 3);
        columns.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 0 ? 3 : 1;
            }
        });
        grid.setLayoutManager(this.mConfig.getViewType() == 2 ? new LinearLayoutManager(getContext()) : columns);
        grid.setAdapter(adapter);
        if (this.mPlace != null) {
            grid.getLayoutManager().onRestoreInstanceState(this.mPlace);
            this.mPlace = null;
        }
    }

    public void refreshLayout() {
        setupAdapter();
    }

    public void onMediaUnchanged() {
        this.mItemsLoaded = true;
    }

    public void onMediaUpdated() {
    }

    /** Pull to refresh: the folder is read again. */
    public void handleBack() {
        new FragmentStepLambda(this, 4).invoke();
    }

    public boolean shouldSkipAuthentication() {
        return requireActivity().getIntent().getBooleanExtra("skip_authentication", false);
    }

    /** Home's toolbar (toolbar_main) when the page is on Home, else null. */
    public static Toolbar homeToolbar(Activity activity) {
        return activity.findViewById(R.id.toolbar_main);
    }

    /**
     * The screen answers a pick or get-content request (the requests HomeAction's is* flags name:
     * PICK, or GET_CONTENT with a type), or a folder grid opened for one ("pick_intent").
     */
    public static boolean isPickRequest(Activity activity) {
        Intent intent = activity.getIntent();
        return Intent.ACTION_PICK.equals(intent.getAction()) || (Intent.ACTION_GET_CONTENT.equals(intent.getAction()) && intent.getType() != null)
                || intent.getBooleanExtra("pick_intent", false);
    }

    /** A set-wallpaper request: Home started for one (HomeAction.isSetWallpaper), or a folder grid opened from it. */
    public static boolean isSetWallpaperRequest(Activity activity) {
        return activity.getIntent().getBooleanExtra("set_wallpaper_intent", false) || (activity instanceof HomeAction && ((HomeAction) activity).isSetWallpaper);
    }

    /** A pick of several items: Home started with ALLOW_MULTIPLE (HomeAction.isAllowMultiple), or a folder grid opened from it. */
    public static boolean isAllowMultiple(Activity activity) {
        return activity instanceof HomeAction ? ((HomeAction) activity).isAllowMultiple : activity.getIntent().getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
    }

    /**
     * The media types that a pick asks for (Medium's types: 1 images and 4 GIFs, or 2 videos), 0 for any: Home's
     * isPickImage and isImageSetup, or isPickVideo and isVideoIntent, or a folder grid opened from it.
     */
    public static int pickedTypes(Activity activity) {
        if (activity instanceof HomeAction) {
            HomeAction home = (HomeAction) activity;
            return home.isPickImage || home.isImageSetup ? 1 | 4 : home.isPickVideo || home.isVideoIntent ? 2 : 0;
        }
        return activity.getIntent().getIntExtra("picked_types", 0);
    }

    /** A tapped medium: a pick request gets it back, anything else goes to ResultLambda 2 (viewer or wallpaper). */
    public void itemClicked(Medium medium) {
        if (isPickRequest(requireActivity())) {
            ArrayList picked = new ArrayList();
            picked.add(medium);
            returnPicked(picked);
            return;
        }
        new ResultLambda(this, 2).invoke(medium);
    }

    /** The picked media go back to the asking app as content Uris (the app's FileProvider) that it may open: one as the data, several as ClipData. */
    public void returnPicked(ArrayList picked) {
        Intent result = new Intent();
        ClipData clip = null;
        for (Object item : picked) {
            Uri uri = NavigationUtils.getContentUri(requireContext(), ((Medium) item).path);
            if (clip == null) {
                result.setData(uri);
                clip = ClipData.newRawUri(null, uri);
            } else {
                clip.addItem(new ClipData.Item(uri));
            }
        }
        if (picked.size() > 1) {
            result.setClipData(clip);
        }
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        requireActivity().setResult(Activity.RESULT_OK, result);
        requireActivity().finish();
    }

    /**
     * The bar's jobs on the selected media: hand them to a pick of several, delete them (DeleteResultLambda), their
     * properties (with remove EXIF), resize the images (BackgroundTask type 3), rename them.
     */
    public boolean runJob(int itemId) {
        ArrayList selected = new ArrayList();
        ArrayList<String> paths = new ArrayList<>();
        // The whole list: a search may hide some of the selected media.
        for (Object item : this.fileList) {
            if (item instanceof Medium && this.selection.contains(((Medium) item).path)) {
                selected.add(item);
                paths.add(((Medium) item).path);
            }
        }
        BaseActivity activity = (BaseActivity) requireActivity();
        // Once resized or renamed, the selection ends and the folder is read again.
        Function0<Unit> done = () -> {
            this.selection.finish();
            handleBack();
            return Unit.INSTANCE;
        };
        if (itemId == R.id.menu_confirm_selection) {
            returnPicked(selected);
        } else if (itemId == R.id.menu_delete) {
            confirmDelete(selected);
        } else if (itemId == R.id.menu_properties) {
            if (paths.size() == 1) {
                new PropertiesDialog(activity, paths.get(0));
            } else {
                new PropertiesDialog(activity, paths);
            }
        } else if (itemId == R.id.menu_resize) {
            // The images among them, as the viewer resizes images alone, each with its size.
            ArrayList<String> images = new ArrayList<>();
            ArrayList<Point> sizes = new ArrayList<>();
            for (Object item : selected) {
                Point size = ((Medium) item).isImage() ? ActivityUtils.getResolution(activity, ((Medium) item).path) : null;
                if (size != null) {
                    images.add(((Medium) item).path);
                    sizes.add(size);
                }
            }
            new BackgroundTask(activity, images, sizes, done, 3).run();
        } else if (itemId == R.id.menu_rename) {
            new RenameDialog(activity, paths, success -> done.invoke());
        } else {
            return false;
        }
        return true;
    }

    /** Asks before the media go, naming how many; the answer goes to DeleteResultLambda. */
    public void confirmDelete(ArrayList media) {
        DeleteResultLambda callback = new DeleteResultLambda(this, media, 1);
        new AlertDialog.Builder(requireActivity())
                .setMessage(getResources().getQuantityString(R.plurals.delete_selected_confirmation, media.size(), media.size()))
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    callback.invoke(true);
                    this.selection.finish();
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /** The folder itself goes once its last medium is deleted (TaskRunnable kind 28; not the virtual folders). */
    public void deleteDirectoryIfEmpty() {
        File folder = new File(this.mPath);
        if (folder.isDirectory()) {
            new app.prefs.TaskRunnable(new app.models.StoredItem(this.mPath, folder.getName(), true, 0, 0L, 0L), 28, this).invoke();
        }
    }
}

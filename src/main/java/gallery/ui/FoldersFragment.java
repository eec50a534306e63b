package gallery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.BadhaDataAction;
import app.gallery.support.AppUtils;
import com.landetia.galleryapp.databases.GalleryDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import activities.BaseActivity;
import app.browser.Browser;
import app.callbacks.ActionContinuation;
import app.browser.BrowserAdapter;
import app.browser.BrowserState;
import app.config.AppConfig;
import app.config.AppPreferences;
import app.dialogs.SortDialog;
import app.dialogs.ViewTypeDialog;
import app.directory.DirectoryLoader;
import app.directory.MediaFetcher;
import app.extensions.ActivityUtils;
import app.filters.FilterDialog;
import app.models.Directory;
import app.models.Medium;
import app.transport.BackgroundTask;
import app.ui.bindings.GalleryBinding;
import appcore.MultiRoleHolder;
import core.FeatureFlags;
import databases.DirectoryDao;
import databases.MediumDao;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import screens.ScreenFragment;
import theme.ThemeRefresher;

/**
 * Home's folders page (page 0): the folders holding media, sorted as chosen, each with its count.
 * showFolder("favorites") and ("recycle_bin") show those virtual folders' media over the list.
 */
public class FoldersFragment extends ScreenFragment {
    /** The folder shown: "" for all folders, or a virtual folder such as "favorites". */
    public String currentFolder = "";
    public GalleryBinding binding;
    public AppPreferences preferences;
    public DirectoryDao mDirectoryDB;
    public MediumDao mediaDao;
    public final BrowserState state = new BrowserState();
    public ArrayList<Directory> items = new ArrayList<>();
    public final Set<String> selectedPaths = new HashSet<>();
    public String lastPath = "";
    public boolean selectionMode;
    public boolean isLoading;
    public boolean refreshNeeded;
    public boolean allowRefresh = true;
    public boolean authRequired;
    public int itemCount;
    public int mediaCount;
    public long freeSpace;
    public long totalSpace;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The selected folders and the bar of jobs on them; GalleryCallback 3 keeps selectionMode with it. */
    public final Selection selection = new Selection(this, R.menu.cab_folders) {
        @Override
        protected RecyclerView list() {
            return binding.recycler;
        }

        @Override
        protected void prepare(Menu menu) {
            menu.findItem(R.id.menu_rename).setVisible(keys.size() == 1);
        }

        @Override
        protected void onModeChanged(boolean selecting) {
            new GalleryCallback(FoldersFragment.this, 3).invoke(selecting);
        }

        @Override
        protected boolean runJob(int itemId) {
            return FoldersFragment.this.runJob(itemId);
        }
    };
    /** Back on the favourites or bin page shows the folder list; enabled by showPage. */
    public final OnBackPressedCallback back = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            showFolder("");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = new GalleryBinding(inflater.inflate(R.layout.fragment_folders, container, false));
        this.preferences = ActivityUtils.getConfig(requireContext());
        GalleryDatabase database = AppUtils.getDatabase(requireContext());
        this.mDirectoryDB = database.directoryDao();
        this.mediaDao = database.mediumDao();
        new GalleryActionTask(this, 2).invoke();
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.back);
        showFolder(this.currentFolder);
        return this.binding.getRoot();
    }

    /**
     * Each time the page is shown (first, or back from another screen or page, where folders, settings or media may
     * have changed) the folders are read again (GalleryActionTask 3); the storage poll runs while it is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        new GalleryActionTask(this, 8).invoke();
        this.handler.postDelayed(() -> new GalleryActionTask(this, 1).invoke(), 3000L);
        new GalleryActionTask(this, 3).invoke();
        showPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.handler.removeCallbacksAndMessages(null);
        this.back.setEnabled(false);
    }

    /**
     * While the page is shown, Home's title names it and Home's toolbar menu sorts and filters the folders (the
     * favourites or bin grid then takes the menu); Back on those pages shows the folder list.
     */
    public void showPage() {
        Toolbar home = MediaFragment.homeToolbar(requireActivity());
        this.back.setEnabled(isResumed() && !this.currentFolder.isEmpty());
        if (home != null && isResumed()) {
            home.setTitle(this.currentFolder.isEmpty() ? R.string.folders : this.currentFolder.equals("favorites") ? R.string.favorites : R.string.recycle_bin);
            home.setOnMenuItemClickListener(this::onMenuItemClick);
        }
    }

    public boolean onMenuItemClick(android.view.MenuItem item) {
        BaseActivity activity = (BaseActivity) requireActivity();
        if (item.getItemId() == R.id.sort) {
            new SortDialog(activity, true, false, "", new GalleryCallback(this, 5));
        } else if (item.getItemId() == R.id.filter) {
            new FilterDialog(activity, new GalleryCallback(this, 5), 0);
        } else if (item.getItemId() == R.id.change_view_type) {
            new ViewTypeDialog(activity, true, "", new GalleryCallback(this, 5));
        } else {
            return false;
        }
        return true;
    }

    /** "" shows the folder list; "favorites" or "recycle_bin" shows that folder's media grid over it. */
    public void showFolder(String folder) {
        this.currentFolder = folder;
        if (this.binding == null || !isAdded()) {
            return;
        }
        View holder = this.binding.getRoot().findViewById(R.id.folder_media_holder);
        holder.setVisibility(folder.isEmpty() ? View.GONE : View.VISIBLE);
        // The folder's grid covers the folder list.
        holder.setBackgroundColor(ThemeRefresher.getBackgroundColor(requireContext()));
        showPage();
        Fragment grid = getChildFragmentManager().findFragmentById(R.id.folder_media_holder);
        if (!folder.isEmpty()) {
            getChildFragmentManager().beginTransaction().replace(R.id.folder_media_holder, MediaFragment.newInstance(folder)).commitNow();
        } else if (grid != null) {
            getChildFragmentManager().beginTransaction().remove(grid).commitNow();
        }
    }

    public BrowserState getBrowserState() {
        return this.state;
    }

    /**
     * Reads the folders again in the background: the cache drops the media whose files are gone (BackgroundTask
     * type 4), then each folder that the page shows is stored with the media the filter shows (its default type),
     * and the recycle bin while it holds media, then DirectoryLoader.
     */
    public void refreshView() {
        this.isLoading = true;
        android.content.Context context = requireContext().getApplicationContext();
        FeatureFlags.runInBackground(() -> {
            Ref.ObjectRef cached = new Ref.ObjectRef();
            ArrayList<Medium> cachedMedia = this.mediaDao.getAll();
            Set<String> favorites = this.preferences.getFavorites();
            for (Medium medium : cachedMedia) {
                medium.isFavorite = favorites.contains(medium.path);
            }
            cached.element = cachedMedia;
            new BackgroundTask(cached, new ArrayList(), context, this.preferences.getOtgRoot(), 4).run();
            // The media the page shows (no hidden or excluded folder; as the filter has it), by folder: the cache, and
            // so its counts (GalleryActionTask 7), keeps these alone.
            ArrayList<Medium> media = MediaFetcher.getMedia(context, "");
            this.mediaDao.deleteMedia(cachedMedia.toArray(new Medium[0]));
            HashMap<String, ArrayList<Medium>> folderMedia = new HashMap<>();
            for (Medium medium : media) {
                folderMedia.computeIfAbsent(medium.parentPath, path -> new ArrayList<>()).add(medium);
            }
            for (Directory cachedDirectory : this.mDirectoryDB.getAll()) {
                this.mDirectoryDB.deleteDirectory(cachedDirectory.path);
            }
            for (Directory directory : MediaFetcher.getDirectories(media)) {
                new BackgroundTask(this, directory, directory.path, folderMedia.get(directory.path), 5).run();
            }
            // The bin as one folder, "recycle_bin", which DirectoryLoader leaves out unless it is shown at the folders.
            ArrayList<Medium> bin = MediaFetcher.getMedia(context, "recycle_bin");
            bin.forEach(medium -> medium.parentPath = "recycle_bin");
            for (Directory directory : MediaFetcher.getDirectories(bin)) {
                directory.name = context.getString(R.string.recycle_bin);
                new BackgroundTask(this, directory, directory.path, bin, 5).run();
            }
            return new DirectoryLoader(context, false, false, false, false, new GalleryCallback(this, 2)).invoke();
        });
    }

    /** The folders of oldItems give way to newItems. */
    public void updateItems(ArrayList oldItems, ArrayList newItems) {
        ArrayList list = new ArrayList(this.items);
        list.removeAll(oldItems);
        list.addAll(newItems);
        applyItems(this, list);
    }

    public void reloadData() {
        refreshView();
    }

    public static void resetView(FoldersFragment fragment) {
        fragment.selectedPaths.clear();
    }

    public static void loadItems$default(FoldersFragment fragment, List items, String filter, boolean force, int mask) {
        applyItems(fragment, AppConfig.sortDirectories(fragment.requireActivity(), new ArrayList(items)));
    }

    /** Shows the folders (on the main thread) with their counts, then hides busy Android/data folders. */
    public static void applyItems(FoldersFragment fragment, ArrayList list) {
        FeatureFlags.post(() -> {
            fragment.isLoading = false;
            fragment.items = list;
            fragment.state.files = list;
            if (fragment.binding == null || !fragment.isAdded()) {
                return;
            }
            // The folders' own view type (ViewTypeDialog from the folders page): 1 a grid of 2 columns, 2 a list. The
            // folders show from where the list stood.
            RecyclerView.LayoutManager shown = fragment.binding.recycler.getLayoutManager();
            Parcelable place = shown == null ? null : shown.onSaveInstanceState();
            fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.getContext(), fragment.preferences.getFolderViewType() == 2 ? 1 : 2));
            fragment.binding.recycler.setAdapter(new BrowserAdapter(fragment.requireActivity(), list, new GalleryCallback(fragment, 4), fragment));
            if (place != null) {
                fragment.binding.recycler.getLayoutManager().onRestoreInstanceState(place);
            }
            new GalleryActionTask(fragment, 7).invoke();
            FeatureFlags.runInBackground(new GalleryActionTask(fragment, 5));
        });
    }

    /** A folder's media grid, on its own screen; pick (with the types asked for) and set-wallpaper requests go along, and it answers them in Home's place. */
    public void openFolder(String path) {
        Intent intent = new Intent(requireActivity(), BadhaDataAction.class);
        intent.putExtra("directory", path);
        if (MediaFragment.isPickRequest(requireActivity())) {
            intent.putExtra("pick_intent", true);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, MediaFragment.isAllowMultiple(requireActivity()));
            intent.putExtra("picked_types", MediaFragment.pickedTypes(requireActivity()));
        }
        intent.putExtra("set_wallpaper_intent", Intent.ACTION_SET_WALLPAPER.equals(requireActivity().getIntent().getAction()));
        boolean request = intent.getBooleanExtra("pick_intent", false) || intent.getBooleanExtra("set_wallpaper_intent", false);
        intent.addFlags(request ? Intent.FLAG_ACTIVITY_FORWARD_RESULT : 0);
        startActivity(intent);
        if (request) {
            requireActivity().finish();
        }
    }

    /** The bar's jobs on the selected folders: rename one, or delete their media after asking (MultiRoleHolder's folder delete). */
    public boolean runJob(int itemId) {
        ArrayList<Directory> folders = new ArrayList<>();
        for (Directory directory : this.items) {
            if (this.selection.contains(directory.path)) {
                folders.add(directory);
            }
        }
        BaseActivity activity = (BaseActivity) requireActivity();
        if (itemId == R.id.menu_rename) {
            renameFolder(activity, folders.get(0));
        } else if (itemId == R.id.menu_delete) {
            new MultiRoleHolder(activity, getString(R.string.delete_folders_confirmation), getString(R.string.delete_folders_warning), () -> {
                deleteFolders(activity, folders);
                return Unit.INSTANCE;
            });
        } else {
            return false;
        }
        return true;
    }

    /** Asks the folder's new name; the folder is renamed on disk, then ActionContinuation 10 moves its row (BackgroundTask 2). */
    public void renameFolder(BaseActivity activity, Directory folder) {
        EditText name = new EditText(activity);
        name.setText(folder.name);
        ThemeRefresher.newDialogBuilder(activity).setTitle(R.string.rename).setView(name).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    File renamed = new File(new File(folder.path).getParentFile(), name.getText().toString().trim());
                    if (new File(folder.path).renameTo(renamed)) {
                        new ActionContinuation(new Browser(activity, this.items, this.binding.recycler.getAdapter()), folder, folder.path, 10).onValue(renamed.getPath());
                    } else {
                        // Refused: an empty name, or one that the folder's parent already holds.
                        ActivityUtils.showToast(name.getText().toString().trim().isEmpty() ? R.string.empty_name
                                : renamed.exists() ? R.string.name_already_exists : R.string.unknown_error_occurred, 0, activity);
                    }
                    this.selection.finish();
                }).show();
    }

    /** The folders' media (as their counts show them) are deleted, then ActionContinuation 16 reads the folders again and drops these from the cache. */
    public void deleteFolders(BaseActivity activity, ArrayList<Directory> folders) {
        ArrayList media = new ArrayList();
        for (Directory folder : folders) {
            media.addAll(MediaFetcher.getMedia(activity, folder.path));
        }
        ThemeRefresher.deleteItems(activity, media, new ActionContinuation(this, folders, this.currentFolder, 16));
        this.selection.finish();
    }

    public void launchAuthenticated(Intent intent) {
        startActivity(intent);
    }
}

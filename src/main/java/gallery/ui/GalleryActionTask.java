/*
 * Runs one of several fragment-level jobs on a FoldersFragment, selected by kind, through invoke,
 * which calls execute and returns Unit. The jobs reload or re-sort the folder list, poll storage
 * space on the fragment's handler, detect a USB drive root, hide crowded "/Android/data" folders,
 * open the hide screen, refresh the media counters and apply the directory sort setting. Some
 * branches create further tasks: the poll (kind 1) runs kind 0 when space changes, and the default
 * branch posts kind 9 through FeatureFlags.post. The fragment's preferences, binding and mediaDao
 * must be set before the branches that read them, or the Intrinsics checks throw
 * UninitializedPropertyAccessException.
 */
package gallery.ui;

import android.content.Intent;

import app.browser.BrowserState;
import app.config.AppPreferences;
import app.config.StorageType;
import databases.MediumDao;
import app.extensions.ActivityUtils;
import storage.FileOperations;
import core.FeatureFlags;
import app.config.AppConfig;
import app.models.Directory;
import preferences.PreferenceUtils;
import theme.ThemeRefresher;
import app.ui.bindings.GalleryBinding;

import com.landetia.galleryapp.action.BadhaDataAction;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs one of the gallery fragment's actions, chosen by {@code kind}.
 */
public final class GalleryActionTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in execute; values outside 0 to 9 run the default branch, which applies
     * the directory sort setting.
     */
    public final int kind;
    /**
     * Shared with every task the branches create, so chained tasks read and write the same
     * fragment fields, such as freeSpace, totalSpace and preferences.
     */
    public final FoldersFragment fragment;

    public GalleryActionTask(FoldersFragment fragment, int kind) {
        // Arity 0 is declared to the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Sole worker for all kinds; each branch returns at its end. Branches that call
     * requireActivity throw IllegalStateException if the fragment is detached when the task runs,
     * which matters for the delayed posts in kind 1.
     */
    public final void execute() {
        switch (this.kind) {
            case 0: {
                FoldersFragment fragment = this.fragment;
                // The fragment's view is reset and the recycler's adapter detached before any
                // items are loaded again.
                FoldersFragment.resetView(fragment);
                GalleryBinding galleryBinding = fragment.binding;
                if (galleryBinding == null) {
                    // throwUninitializedPropertyAccessException never returns, so the null
                    // assignment that follows is never reached; the same pattern guards every
                    // lateinit read in this file.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    galleryBinding = null;
                }
                galleryBinding.recycler.setAdapter(null);
                // The browser state's file list is preferred; fragment.items serves when there is
                // no state or its files are null.
                BrowserState state = fragment.getBrowserState();
                ArrayList files = null;
                if (state != null) {
                    files = state.files;
                }
                if (files == null) {
                    files = fragment.items;
                }
                FoldersFragment.loadItems$default(fragment, files, null, false, 6);
                return;
            }
            // Polls storage. When free and total space are unchanged, it clears every pending
            // handler callback and posts this poll again after 3000 ms. When either value has
            // changed, it stores both, reloads the list (kind 0) and posts the next poll.
            case 1: {
                FoldersFragment fragment2 = this.fragment;
                // Fresh readings are compared with the values stored on the fragment, which kind 8
                // and earlier polls set.
                long freeSpace = ActivityUtils.getFreeSpace(this.fragment.requireActivity());
                long totalSpace = ActivityUtils.getTotalSpace(this.fragment.requireActivity());
                if (fragment2.freeSpace == freeSpace && fragment2.totalSpace == totalSpace) {
                    // All pending messages on the fragment's handler are dropped, not just polls,
                    // before one new poll is queued.
                    fragment2.handler.removeCallbacksAndMessages(null);
                    // Once the activity is destroyed no new poll is posted, which ends the polling
                    // chain on the unchanged path.
                    if (!this.fragment.requireActivity().isDestroyed()) {
                        fragment2.handler.postDelayed(() -> new GalleryActionTask(fragment2, 1).invoke(), 3000L);
                        return;
                    }
                    return;
                }
                fragment2.freeSpace = freeSpace;
                fragment2.totalSpace = totalSpace;
                // Example: stored free space 10 GB, now 9 GB; both values are stored, the list
                // reloads at once through a kind 0 task, and the next poll follows in 3000 ms.
                new GalleryActionTask(fragment2, 0).invoke();
                fragment2.handler.postDelayed(() -> new GalleryActionTask(fragment2, 1).invoke(), 3000L);
                return;
            }
            // Runs USB drive detection only when the "was_otg_handled_2" flag is unset, storage
            // access for StorageType.get() is granted and FileOperations reports a drive; any
            // failed test returns with nothing changed.
            case 2: {
                FoldersFragment fragment3 = this.fragment;
                AppPreferences basePreferences = fragment3.preferences;
                if (basePreferences == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    basePreferences = null;
                }
                if (basePreferences.sharedPrefs.getBoolean("was_otg_handled_2", false) || !ActivityUtils.hasStorageAccess(this.fragment.requireActivity(), StorageType.get()) || !FileOperations.isOtgAvailable(this.fragment.requireActivity())) {
                    return;
                }
                AppPreferences basePreferences2 = fragment3.preferences;
                if (basePreferences2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    basePreferences2 = null;
                }
                // A non-empty stored root means a drive path is already set, so the flag and
                // folders are left untouched.
                if (basePreferences2.getOtgRoot().length() != 0) {
                    return;
                }
                // Picks the first root whose kotlin.text.StringsKt.trimEnd(root, '/') form matches neither the SD card
                // path nor the internal path. root stays null when every root matches or the array
                // is empty.
                String[] storageRoots = FileOperations.getStorageRoots(this.fragment.requireActivity());
                int length = storageRoots.length;
                int i = 0;
                String root;
                while (true) {
                    if (i >= length) {
                        root = null;
                        break;
                    }
                    root = storageRoots[i];
                    // Only the root is trimmed; the SD card and internal paths are compared as
                    // returned. Example: with roots "/storage/emulated/0/", "/storage/ABCD" and
                    // "/storage/1234/", an SD card path "/storage/ABCD" and an internal path
                    // "/storage/emulated/0", the first two match and "/storage/1234/" is chosen.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trimEnd(root, '/'), ActivityUtils.getSdCardPath(this.fragment.requireActivity())) && !kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trimEnd(root, '/'), FileOperations.getInternalStoragePath(this.fragment.requireActivity()))) {
                        break;
                    }
                    i++;
                }
                if (root == null) {
                    return;
                }
                AppPreferences basePreferences3 = fragment3.preferences;
                if (basePreferences3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    basePreferences3 = null;
                }
                // The flag is written first, so the opening test returns early on every later run
                // while it stays set.
                PreferenceUtils.putBoolean(basePreferences3.sharedPrefs, "was_otg_handled_2", true);
                // Trailing slashes go, so "/storage/1234/" is stored as "/storage/1234".
                String otgPath = kotlin.text.StringsKt.trimEnd(root, '/');
                AppPreferences basePreferences4 = fragment3.preferences;
                if (basePreferences4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    basePreferences4 = null;
                }
                basePreferences4.setOtgPath(otgPath);
                AppPreferences appPreferences5 = fragment3.preferences;
                if (appPreferences5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    appPreferences5 = null;
                }
                // The drive's root joins the included folders, so that its media show.
                appPreferences5.addIncludedFolder(otgPath);
                return;
            }
            case 3: {
                // Only refreshView is called; no adapter reset or preference change happens here.
                this.fragment.refreshView();
                return;
            }
            // Builds display items from the browser state's files with AppConfig.sortDirectories. It
            // uses an empty list when there is no state or no files.
            case 4: {
                // The activity is the context passed to sortDirectories.
                androidx.fragment.app.FragmentActivity activity = this.fragment.requireActivity();
                BrowserState state = this.fragment.getBrowserState();
                ArrayList files;
                if (state == null || (files = state.files) == null) {
                    files = new ArrayList<>();
                }
                FoldersFragment.applyItems(this.fragment, AppConfig.sortDirectories(activity, files));
                return;
            }
            // Hides busy "/Android/data" folders. Each directory path is made relative to the SD
            // card path and made distinct. Then every prefix of every path is counted
            // against all the distinct paths.
            case 5: {
                // Any exception from here to the preference writes lands in the empty catch, which
                // ends the scan; folders already added to the hidden list stay added.
                try {
                    String sdCardPath = ActivityUtils.getSdCardPath(this.fragment.requireActivity());
                    ArrayList seenPrefixes = new ArrayList();
                    ArrayList<String> busyPrefixes = new ArrayList<>();
                    List<Directory> list = this.fragment.items;
                    ArrayList relativePaths = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Directory directory : list) {
                        // removePrefix strips the SD card path only when the directory path starts
                        // with it; other paths stay absolute. Example: with SD card
                        // "/storage/ABCD", "/storage/ABCD/Android/data/com.a/x" becomes
                        // "/Android/data/com.a/x".
                        relativePaths.add(kotlin.text.StringsKt.removePrefix(directory.path, sdCardPath));
                    }
                    ArrayList<String> distinct = new ArrayList<>(kotlin.collections.CollectionsKt.distinct(relativePaths));
                    for (String str2 : distinct) {
                        // Splitting "/Android/data/com.a/x" on "/" yields "", "Android", "data",
                        // "com.a" and "x", so the prefixes grow as "/", "/Android/",
                        // "/Android/data/", "/Android/data/com.a/" and "/Android/data/com.a/x/".
                        List parts = kotlin.text.StringsKt.split(str2, new String[]{"/"}, false, 0);
                        String acc = "";
                        int i2 = 0;
                        int size = parts.size();
                        while (i2 < size) {
                            Object part = parts.get(i2);
                            String prefix = acc + part + "/";
                            // seenPrefixes makes each prefix counted once, however many paths
                            // share it.
                            if (!seenPrefixes.contains(prefix) && !distinct.isEmpty()) {
                                int counter = 0;
                                for (String it : distinct) {
                                    // The count is case sensitive and runs over the distinct
                                    // paths, so duplicate directories count once.
                                    if (kotlin.text.StringsKt.startsWith(it, prefix, false)) {
                                        counter++;
                                        // The negative test trips only if the int counter wraps
                                        // past Integer.MAX_VALUE.
                                        if (counter < 0) {
                                            throw new ArithmeticException("Count overflow has happened.");
                                        }
                                    }
                                }
                                // The "/Android/data" test ignores case, so "/" and "/Android/"
                                // never qualify. Example: 51 paths under "/Android/data/com.a/"
                                // collect both "/Android/data/" and "/Android/data/com.a/"; with
                                // exactly 50, neither is collected.
                                if (counter > 50 && kotlin.text.StringsKt.startsWith(prefix, "/Android/data", true)) {
                                    busyPrefixes.add(prefix);
                                }
                            }
                            seenPrefixes.add(prefix);
                            acc = prefix;
                            i2++;
                        }
                    }
                    // Paths that another collected path starts with are dropped, so only the deepest ones remain.
                    ArrayList parents = new ArrayList();
                    for (String collected : busyPrefixes) {
                        String parent = collected;
                        // "/" is marked for removal without the child test; any other entry is
                        // marked only when another collected entry starts with it.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(parent, "/")) {
                            if (busyPrefixes.isEmpty()) {
                                continue;
                            }
                            boolean hasChild = false;
                            Iterator it3 = busyPrefixes.iterator();
                            while (it3.hasNext()) {
                                String string = (String) it3.next();
                                if (!kotlin.jvm.internal.Intrinsics.areEqual(string, parent) && kotlin.text.StringsKt.startsWith(string, parent, false)) {
                                    hasChild = true;
                                    break;
                                }
                            }
                            if (!hasChild) {
                                continue;
                            }
                        }
                        parents.add(collected);
                    }
                    // Continuing the example, "/Android/data/" is removed because
                    // "/Android/data/com.a/" starts with it, and "/Android/data/com.a/" remains.
                    busyPrefixes.removeAll(parents);
                    AppPreferences basePreferences = this.fragment.preferences;
                    if (basePreferences == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        basePreferences = null;
                    }
                    // The USB drive root is read once and passed to every writability check below.
                    String otgRoot = basePreferences.getOtgRoot();
                    for (String busy : busyPrefixes) {
                        // Joining gives a doubled slash, such as
                        // "/storage/ABCD//Android/data/com.a/"; File collapses repeated separators
                        // and drops the trailing one, so getAbsolutePath gives
                        // "/storage/ABCD/Android/data/com.a".
                        File file = new File(sdCardPath + "/" + busy);
                        androidx.fragment.app.FragmentActivity activity = this.fragment.requireActivity();
                        String absolutePath = file.getAbsolutePath();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // Only paths FileOperations.isWritable accepts join the hidden folders;
                        // the rest are passed over with no message.
                        if (FileOperations.isWritable(activity, absolutePath, otgRoot)) {
                            AppPreferences appPreferences = this.fragment.preferences;
                            if (appPreferences == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                                appPreferences = null;
                            }
                            String absolutePath2 = file.getAbsolutePath();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                            appPreferences.addHiddenFolder(absolutePath2);
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            // Turns hiding on, then opens BadhaDataAction with "directory" and "hide" extras. It
            // goes through launchAuthenticated when authentication is required. Otherwise it
            // refreshes the theme and passes the intent to startActivity.
            case 6: {
                FoldersFragment fragment4 = this.fragment;
                // The refresh flag and both preferences are set before the intent is built, so
                // they are stored whichever launch path runs.
                fragment4.allowRefresh = false;
                AppPreferences appPreferences6 = fragment4.preferences;
                if (appPreferences6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    appPreferences6 = null;
                }
                appPreferences6.setHideEnabled(true);
                AppPreferences appPreferences7 = fragment4.preferences;
                if (appPreferences7 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    appPreferences7 = null;
                }
                appPreferences7.setHideAll(true);
                Intent intent = new Intent(fragment4.getActivity(), BadhaDataAction.class);
                intent.putExtra("directory", "hide");
                intent.putExtra("hide", "hide");
                // With authentication required, the intent goes to launchAuthenticated and
                // ThemeRefresher.prepareForLaunch is not called.
                if (fragment4.authRequired) {
                    fragment4.launchAuthenticated(intent);
                    return;
                }
                ThemeRefresher.prepareForLaunch(this.fragment.requireActivity());
                fragment4.startActivity(intent);
                return;
            }
            case 7: {
                FoldersFragment fragment5 = this.fragment;
                MediumDao mediaDao = fragment5.mediaDao;
                if (mediaDao == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mMediaDao");
                    mediaDao = null;
                }
                // itemCount is the size of the list getAll returns, while mediaCount is whatever
                // count returns; the two are shown separately.
                fragment5.itemCount = mediaDao.getAll().size();
                MediumDao mediaDao2 = fragment5.mediaDao;
                if (mediaDao2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mMediaDao");
                    mediaDao2 = null;
                }
                fragment5.mediaCount = mediaDao2.count();
                GalleryBinding galleryBinding2 = fragment5.binding;
                if (galleryBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    galleryBinding2 = null;
                }
                galleryBinding2.mediaCountText.setText(String.valueOf(fragment5.mediaCount));
                GalleryBinding galleryBinding3 = fragment5.binding;
                if (galleryBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    galleryBinding3 = null;
                }
                // Example: itemCount 42 shows "42 items", while mediaCountText shows the bare
                // number.
                galleryBinding3.itemCountText.setText(fragment5.itemCount + " items");
                return;
            }
            case 8: {
                FoldersFragment fragment7 = this.fragment;
                // Free and total space are recorded only with storage access for type 1, giving a
                // later kind 1 poll current values to compare against; without access both stay as
                // they were.
                if (ActivityUtils.hasStorageAccess(this.fragment.requireActivity(), 1)) {
                    fragment7.freeSpace = ActivityUtils.getFreeSpace(this.fragment.requireActivity());
                    fragment7.totalSpace = ActivityUtils.getTotalSpace(this.fragment.requireActivity());
                    return;
                }
                return;
            }
            // Unlike kind 4, the files are applied as they are, without AppConfig.sortDirectories.
            case 9: {
                BrowserState state = this.fragment.getBrowserState();
                ArrayList files;
                if (state == null || (files = state.files) == null) {
                    files = new ArrayList<>();
                }
                // The browser state's list is passed to applyItems in its stored order.
                FoldersFragment.applyItems(this.fragment, files);
                return;
            }
            // Detaches the adapter, then tests the sorting bits: with bit 2 or bit 8 set the view
            // is refreshed at once, and only with both clear is a kind 9 task posted. Example:
            // sorting 4 has neither bit and posts kind 9, while sorting 10 has bit 2 and calls
            // refreshView.
            default: {
                FoldersFragment fragment8 = this.fragment;
                GalleryBinding galleryBinding4 = fragment8.binding;
                if (galleryBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    galleryBinding4 = null;
                }
                galleryBinding4.recycler.setAdapter(null);
                AppPreferences appPreferences3 = fragment8.preferences;
                if (appPreferences3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    appPreferences3 = null;
                }
                if ((appPreferences3.getDirectorySorting() & 2) == 0) {
                    AppPreferences appPreferences4 = fragment8.preferences;
                    if (appPreferences4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        appPreferences4 = null;
                    }
                    if ((appPreferences4.getDirectorySorting() & 8) == 0) {
                        FeatureFlags.post(new GalleryActionTask(fragment8, 9));
                    } else {
                        fragment8.refreshView();
                    }
                } else {
                    fragment8.refreshView();
                }
                BrowserState state2 = fragment8.getBrowserState();
                if (state2 != null) {
                    AppPreferences appPreferences5 = fragment8.preferences;
                    if (appPreferences5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        appPreferences5 = null;
                    }
                    // The sort value is recorded on the browser state only when one exists.
                    state2.sortMode = appPreferences5.getDirectorySorting();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Returns Unit so the task fits Function0 and can be posted to a handler or
        // FeatureFlags.post.
        execute();
        return kotlin.Unit.INSTANCE;
    }
}

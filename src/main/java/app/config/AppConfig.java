package app.config;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import app.extensions.ActivityUtils;
import database.EntityAdapter;
import models.RecordEntry;
import widgets.WidgetRepository;
import widgets.WidgetStorage;

/** The gallery's own context helpers: its settings, its tables, the folders it knows. */
public final class AppConfig {
    private AppConfig() {
    }

    public static AppPreferences getConfig(Context context) {
        return ActivityUtils.getConfig(context);
    }

    /** The folders under the storage root that hold a .nomedia file (the hidden folders). */
    public static ArrayList<String> getNoMediaFolders(Context context) {
        ArrayList<String> folders = new ArrayList<>();
        addNoMediaFolders(Environment.getExternalStorageDirectory(), folders);
        return folders;
    }

    private static void addNoMediaFolders(File folder, ArrayList<String> folders) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        if (new File(folder, ".nomedia").exists()) {
            folders.add(folder.getAbsolutePath());
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addNoMediaFolders(file, folders);
            }
        }
    }

    /** The favorites table (settings export and import). */
    public static EntityAdapter getStore(Context context) {
        return new EntityAdapter(getConfig(context));
    }

    public static RecordEntry parseItem(Context context, String line) {
        return new RecordEntry(line);
    }

    public static WidgetStorage getWidgetStorage(Context context) {
        return app.gallery.support.AppUtils.getDatabase(context).getWidgetStorage();
    }

    public static WidgetRepository getRepository(Context context) {
        return app.gallery.support.AppUtils.getDatabase(context).getRepository();
    }

    /** Notes a new media file in the media cache, for the next load of the pages. */
    public static void addToCache(Context context, String path) {
        File file = new File(path);
        getMediaDao(context).insertAll(java.util.Collections.singletonList(new app.models.Medium(file.getName(), path, file.getParent(),
                file.lastModified(), 0L, file.length(), app.directory.MediaFetcher.getType(path))));
    }

    /** Stores one folder's row in the folders cache again, from the media it holds now. */
    public static void updateDirectory(Context context, String folder) {
        saveDirectories(context, app.directory.MediaFetcher.getDirectories(app.directory.MediaFetcher.getMedia(context, folder)));
    }

    /** Redraws the folders page after its list was saved. */
    public static void updateView(Activity activity, Object directories) {
    }

    /** A folder's title: its name, or "Internal" for the storage root. */
    public static String getFolderTitle(Context context, String path) {
        return path.equals(storage.FileOperations.getInternalStoragePath(context)) ? context.getString(com.landetia.galleryapp.R.string.internal) : new File(path).getName();
    }

    /** The folders in the chosen sort (DirectoryComparator over the folder sort bits). */
    public static ArrayList sortDirectories(Context context, ArrayList directories) {
        ArrayList sorted = new ArrayList(directories);
        java.util.Collections.sort(sorted, new app.directory.DirectoryComparator(getConfig(context).getDirectorySorting()));
        return sorted;
    }

    /** A medium gone from the recycle bin leaves the media cache. */
    public static void deleteFromRecycleBin(Context context, String path) {
        getMediaDao(context).deleteMediumPath(path);
    }

    public static databases.MediumDao getMediaDao(Context context) {
        return app.gallery.support.AppUtils.getDatabase(context).mediumDao();
    }

    /** The favorites are kept in the settings. */
    public static AppPreferences getFavoritesDao(Context context) {
        return getConfig(context);
    }

    /** Stores the folders list in the folders cache. */
    public static void saveDirectories(Context context, ArrayList directories) {
        app.gallery.support.AppUtils.getDatabase(context).directoryDao().insertAll(directories);
    }
}

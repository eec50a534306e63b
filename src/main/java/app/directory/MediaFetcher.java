/*
 * Gathers media from two sources. The media store's external files come first, keeping rows whose
 * path is an existing file with a known extension. A walk of external storage then adds any file
 * not yet found, keyed by path so each appears once. getMedia narrows that list for one view,
 * reading the recycle bin straight from its folder. getDirectories folds a list into one entry per
 * folder.
 */
package app.directory;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import app.config.AppPreferences;
import app.extensions.ActivityUtils;
import app.models.Directory;
import app.models.Medium;
import app.runtime.CoroutineUtils;
import storage.FileOperations;

/** Finds the photos and videos: the media store's rows and the files on disk, each file once. */
public final class MediaFetcher {
    private MediaFetcher() {
    }

    /** 1 image, 2 video, 4 GIF, 0 for any other file. */
    public static int getType(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1 and the whole name
        // is used, so "readme" gives type 0.
        String extension = name.substring(name.lastIndexOf('.') + 1);
        switch (extension) {
            case "jpg": case "jpeg": case "png": case "webp": case "bmp": case "heic":
                return 1;
            case "mp4": case "3gp": case "mkv": case "webm": case "mov":
                return 2;
            case "gif":
                return 4;
            default:
                return 0;
        }
    }

    /** Every medium that exists on disk, from the media store and from a walk of the storage root. */
    public static ArrayList<Medium> getAllMedia(Context context) {
        LinkedHashMap<String, Medium> media = new LinkedHashMap<>();
        // This order fixes the indexes read below: 0 path, 1 date modified, 2 date taken.
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DATE_TAKEN};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                File file = path == null ? null : new File(path);
                if (file != null && file.isFile() && getType(path) != 0) {
                    // The store's date modified is in seconds and is scaled to milliseconds to
                    // match File.lastModified, which the walk uses. Date taken is kept as read.
                    media.put(path, toMedium(file, cursor.getLong(1) * 1000L, cursor.getLong(2)));
                }
            }
        } catch (Exception ignored) {
        }
        // Runs even when the query failed or found nothing. Paths the store found keep its dates
        // and come first in the map's order, because the walk skips paths already present.
        walk(Environment.getExternalStorageDirectory(), media);
        return new ArrayList<>(media.values());
    }

    private static void walk(File folder, LinkedHashMap<String, Medium> media) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Recurses into every subfolder, hidden ones too. A folder that can't be listed
                // gives null and is skipped.
                walk(file, media);
            } else if (getType(file.getName()) != 0 && !media.containsKey(file.getAbsolutePath())) {
                media.put(file.getAbsolutePath(), toMedium(file, file.lastModified(), 0L));
            }
        }
    }

    private static Medium toMedium(File file, long modified, long taken) {
        return new Medium(file.getName(), file.getAbsolutePath(), file.getParent(), modified, taken, file.length(), getType(file.getName()));
    }

    /** The media of one folder: "" all, "favorites", "recycle_bin", or a folder path. */
    public static ArrayList<Medium> getMedia(Context context, String path) {
        AppPreferences config = ActivityUtils.getConfig(context);
        ArrayList<Medium> media = new ArrayList<>();
        if (path.equals("recycle_bin")) {
            // Deleted files keep their own path under the bin.
            File bin = new File(FileOperations.getRecycleBinPath(context));
            // walkTopDown also enters nested folders, so files in subfolders of the bin are
            // listed.
            for (File file : kotlin.sequences.SequencesKt.asIterable(kotlin.io.FilesKt.walkTopDown(bin))) {
                if (file.isFile() && getType(file.getName()) != 0) {
                    media.add(toMedium(file, file.lastModified(), 0L));
                }
            }
            return media;
        }
        Set<String> favorites = config.getFavorites();
        int mask = config.getFileTypeMask();
        // All media keeps to the folders page's rules (DirectoryLoader): no hidden folder unless shown, no excluded one.
        Set<String> excluded = config.prefs.getBoolean("temporarily_show_excluded", false) ? new HashSet<>() : config.getExcludedFolders();
        Set<String> included = config.getIncludedPaths();
        HashMap<String, Boolean> noMedia = new HashMap<>();
        // Each call repeats the full store query and storage walk. A medium is kept only if its
        // type bit is in the mask: with mask 3, images (1) and videos (2) pass but GIFs (4) do
        // not.
        for (Medium medium : getAllMedia(context)) {
            // For "", the folder rules judge each medium by its parent path, with the same noMedia
            // map passed for every medium. Favorites match on full path. Any other path must equal
            // the parent exactly, so media in its subfolders are left out.
            boolean inFolder = path.isEmpty() ? CoroutineUtils.shouldShow(medium.parentPath, excluded, included, config.getHiddenAllowed(), noMedia, new NoMediaFlagSetter(noMedia, 1))
                    : path.equals("favorites") ? favorites.contains(medium.path) : path.equals(medium.parentPath);
            // A hidden file (a dot-name) shows only while hidden media are shown, as hidden folders do.
            if (inFolder && (mask & medium.type) != 0 && (config.getHiddenAllowed() || !medium.isHidden())) {
                // Set on every medium returned here, whatever the view.
                medium.isFavorite = favorites.contains(medium.path);
                media.add(medium);
            }
        }
        return media;
    }

    /** One Directory per folder holding media: its newest medium is the thumbnail. */
    public static ArrayList<Directory> getDirectories(ArrayList<Medium> media) {
        // Keyed by parent path in first-seen order, so folders come out in the order their first
        // medium appears.
        LinkedHashMap<String, Directory> directories = new LinkedHashMap<>();
        for (Medium medium : media) {
            Directory directory = directories.get(medium.parentPath);
            if (directory == null) {
                directory = new Directory(medium.parentPath, medium.path, new File(medium.parentPath).getName(), 0, 0L, 0L, 0L, 0);
                directories.put(medium.parentPath, directory);
            }
            // flags gathers the type bits of the folder's media: an image and a GIF give 1|4 = 5.
            directory.itemCount++;
            directory.size += medium.size;
            directory.flags |= medium.type;
            // Ties also take the thumbnail, so the last of equal times wins: for modified times 5,
            // 9, 9 the third medium is the thumbnail.
            if (medium.modified >= directory.modified) {
                directory.modified = medium.modified;
                directory.thumbnail = medium.path;
            }
            directory.taken = Math.max(directory.taken, medium.taken);
        }
        return new ArrayList<>(directories.values());
    }
}

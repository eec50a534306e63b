/*
 * Holds, in static fields, the state that the duplicate scan, its results screen and the delete
 * share. The same class also has helpers for that state: a stop flag stored in shared preferences,
 * hash comparison, size text, the image loader setup and file deletion. Nothing is tied to an
 * instance, so every caller reads and writes the same lists and counters. Any reset between scans
 * has to be done by the callers.
 */
package registry;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.MediaStore;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import model.FileEntry;
import model.FileGroup;
import model.HashedFile;
import model.RawFile;

/**
 * What the duplicate scan, its results screen and the delete share: the thresholds, the files and
 * hashes found, the groups, their totals, and the marked entries of each tab (0 exact, 1 similar).
 */
public final class DuplicateRegistry {
    public static final String PREFS_NAME = "duplicate_finder";
    public static final String KEY_LEVEL = "scan_level";
    public static final String SESSION_PREFS = "duplicate_session";
    public static final String KEY_SESSION = "scan_session";
    public static final String launchCountKey = "results_opened";
    public static final String KEY_CANCELLED = "scan_cancelled";
    public static final String KEY_SORT = "duplicate_sort";
    public static final String KEY_DELETED = "deleted_count";
    public static final String SORT_BY_DATE = "date";
    public static final String SORT_BY_NAME = "name";
    public static final String SORT_BY_COUNT = "count";
    public static final String SORT_BY_SIZE = "size";
    public static final int safRequestCode = 4650;

    /**
     * This id is fixed once, from the clock at the moment the class is loaded.
     */
    public static String scanSessionId = String.valueOf(System.currentTimeMillis());
    public static int minGroupSize = 10;
    public static int similarLimit = 26;
    public static int exactLimit = 68;

    public static List<HashedFile> hashedFiles = new ArrayList<>();
    public static ArrayList<String> fileNames = new ArrayList<>();
    public static ArrayList<RawFile> rawFiles = new ArrayList<>();
    public static HashSet<String> exactSeen = new HashSet<>();
    public static List<FileGroup> exactGroups = new ArrayList<>();
    public static List<FileGroup> similarGroups = new ArrayList<>();

    /**
     * These start values are what formatSize(0) returns, so the screen reads the same before and
     * after an empty scan.
     */
    public static String exactSizeText = "0 B";
    public static String similarSizeText = "0 B";
    public static long exactBytes;
    public static long similarBytes;
    public static int exactCount;
    public static int similarCount;

    public static int selectedTab;
    public static ArrayList<FileEntry> exactList = new ArrayList<>();
    public static ArrayList<FileEntry> similarList = new ArrayList<>();
    public static long exactMarkedBytes;
    public static long similarMarkedBytes;
    public static boolean keepBestEnabled;
    public static int pauseMarker;

    public static int state;
    public static String lastPath = "";
    public static String lastName = "";
    public static int scannedCount;
    public static int foundCount;

    /** Sets or clears the stop flag that the running scan tasks poll. */
    public static void clearRegistry(Context context, boolean stop) {
        // commit() writes synchronously, so the flag is stored before this returns. Its boolean
        // result is not used.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_CANCELLED, stop).commit();
    }

    public static boolean isScanCancelled(Context context) {
        // The default is false, so a scan counts as cancelled only after the flag has been set to
        // true.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_CANCELLED, false);
    }

    /** True when at least threshold of the values 0..lastIndex are equal in both hashes. */
    public static boolean hashesMatch(List<Integer> first, List<Integer> second, int threshold, int lastIndex) {
        // Both lists need at least lastIndex + 1 elements, or get throws. For example, with
        // lastIndex 3, the lists [1,2,3,4] and [1,9,3,4] have 3 equal positions, so a threshold of
        // 3 gives true and 4 gives false.
        int same = 0;
        for (int i = 0; i <= lastIndex; i++) {
            // equals compares the Integer values. Using == would compare the boxed objects.
            if (first.get(i).equals(second.get(i))) {
                same++;
            }
        }
        return same >= threshold;
    }

    public static String formatSize(long bytes) {
        // Anything under 1024 stays in bytes, e.g. "1023 B" or "0 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // The value is divided by 1024 until it drops below 1024 or the unit reaches TB. So 1536
        // gives "1.5 KB", 5,242,880 gives "5.0 MB", and 2^50 gives "1024.0 TB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot whatever the device language is.
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /** The marked size of the tab shown. */
    public static String formatMarkedSize() {
        // Tab 0 shows the exact-match total, and any other tab value shows the similar-match
        // total.
        return formatSize(selectedTab == 0 ? exactMarkedBytes : similarMarkedBytes);
    }

    /**
     * Always formats the exact tab's marked bytes, whatever tab is shown.
     */
    public static String formatSelectedSize() {
        return formatSize(exactMarkedBytes);
    }

    /**
     * Always formats the similar tab's marked bytes.
     */
    public static String formattedSelectedSize() {
        return formatSize(similarMarkedBytes);
    }

    public static ImageLoader createImageLoader() {
        return ImageLoader.getInstance();
    }

    public static DisplayImageOptions createDisplayOptions() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true).build();
    }

    public static void initImageLoader(ImageLoader imageLoader, Activity activity) {
        // The check skips setup once the shared loader has been configured. Using the application
        // context keeps the loader from holding on to the activity.
        if (!imageLoader.isInited()) {
            imageLoader.init(new ImageLoaderConfiguration.Builder(activity.getApplicationContext()).build());
        }
    }

    /** The order of the results; date when none was chosen. */
    public static String readSortPreference(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_SORT, SORT_BY_DATE);
    }

    public static void addDeletedCount(Context context, int count) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Reads the stored count and writes it back increased by count, e.g. 4 stored plus 3 gives
        // 7.
        prefs.edit().putInt(KEY_DELETED, prefs.getInt(KEY_DELETED, 0) + count).apply();
    }

    public static void removeFromMediaStore(Context context, ContentResolver resolver, File file) {
        // Deletes only rows of the images table whose DATA column equals the file's absolute path.
        resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + " = ?", new String[]{file.getAbsolutePath()});
    }

    /** Deletes the file directly and drops it from the media store when that worked. */
    public static void deleteFile(Context context, File file) {
        // The media-store row and the deleted counter change only when File.delete returned true.
        if (file.delete()) {
            removeFromMediaStore(context, context.getContentResolver(), file);
            addDeletedCount(context, 1);
        }
    }
}

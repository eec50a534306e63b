package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Where the removable card is mounted, if there is one. */
public final class StorageUtils {
    /** The root folder of the first removable volume, such as "/storage/1A2B-3C4D", or null. */
    public static String getSdCardRoot(Context context) {
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir != null && Environment.isExternalStorageRemovable(dir)) {
                String path = dir.getAbsolutePath();
                int end = path.indexOf("/Android/");
                return end > 0 ? path.substring(0, end) : path;
            }
        }
        return null;
    }

    /** The card's folder name, the last segment of its root. */
    public static String getSdCardName(Context context) {
        String root = getSdCardRoot(context);
        return root == null ? null : new File(root).getName();
    }
}

package app.models;

import android.content.Context;

import java.io.File;

/** A file or folder of the device as the file screens list it. */
public class StoredItem {
    public final String path;
    public final String name;
    public final boolean isDirectory;
    public final int children;
    public final long size;
    public final long modified;

    public StoredItem(String path, String name, boolean isDirectory, int children, long size, long modified) {
        this.path = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.children = children;
        this.size = size;
        this.modified = modified;
    }

    /** With the count and times left out (the mask names which), as the continuations build items. */
    public StoredItem(String path, String name, boolean isDirectory, int children, long size, long modified, int defaultsMask) {
        this(path, name, isDirectory, children, size, modified);
    }

    /** The entries in the folder (hidden ones only when countHidden); 0 for a file. */
    public int countChildren(Context context, boolean countHidden) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return 0;
        }
        int count = 0;
        for (File file : files) {
            if (countHidden || !file.getName().startsWith(".")) {
                count++;
            }
        }
        return count;
    }
}

package app.models;

import java.io.File;
import java.io.Serializable;
import java.util.Locale;

import app.directory.MediaFetcher;
import models.FileEntry;

/** One photo or video file shown by the gallery (the media grid's item, the viewer's page); its name is the FileEntry's, which the search reads. */
public class Medium extends FileEntry implements Serializable {
    public String path;
    public String parentPath;
    public long modified;
    public long taken;
    public long size;
    /** 1 image, 2 video, 4 GIF. */
    public int type;
    public boolean isFavorite;
    /** A video's length in milliseconds, as its grid tile shows it. */
    public long videoDuration;

    public Medium(String name, String path, String parentPath, long modified, long taken, long size, int type) {
        this.name = name;
        this.path = path;
        this.parentPath = parentPath;
        this.modified = modified;
        this.taken = taken;
        this.size = size;
        this.type = type;
    }

    public Medium(String name, String path) {
        this(name, path, new File(path).getParent(), 0L, 0L, 0L, MediaFetcher.getType(path));
    }

    public boolean isVideo() {
        return type == 2;
    }

    public boolean isImage() {
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".webp") || lower.endsWith(".bmp") || lower.endsWith(".heic");
    }

    /** Only still pictures open in the editor. */
    public boolean isNotEditable() {
        return !isImage();
    }

    /** Pictures print; other files that print come with the viewer. */
    public boolean isPrintable() {
        return isImage();
    }

    public boolean isHidden() {
        return name.startsWith(".");
    }

    /** Files of the recycle bin (FileOperations.getRecycleBinPath) sit under its ".trash" folder. */
    public boolean isInRecycleBin() {
        return path.contains("/.trash/");
    }
}

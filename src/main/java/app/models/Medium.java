package app.models;

import java.io.File;
import java.io.Serializable;

import app.directory.MediaFetcher;

/** One photo or video file shown by the gallery (the media grid's item, the viewer's page). */
public class Medium implements Serializable {
    public String name;
    public String path;
    public String parentPath;
    public long modified;
    public long taken;
    public long size;
    /** 1 image, 2 video, 4 GIF. */
    public int type;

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
}

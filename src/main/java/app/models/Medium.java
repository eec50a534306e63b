package app.models;

/** A photo or video of the media grid. */
public class Medium {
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

    public boolean isVideo() {
        return type == 2;
    }
}

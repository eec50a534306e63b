package app.models;

/** A folder of the folders page: its path, name, thumbnail, counts and sort values. */
public class Directory {
    public String path;
    public String thumbnail;
    public String name;
    public int itemCount;
    public long modified;
    public long taken;
    public long size;
    /** The media types the folder holds: 1 images, 2 videos, 4 GIFs. */
    public int flags;
    /** 1 for a virtual folder (favorites, recycle bin) that opens directly. */
    public int type;
    public String sortKey = "";

    public Directory(String path, String thumbnail, String name, int itemCount, long modified, long taken, long size, int flags) {
        this.path = path;
        this.thumbnail = thumbnail;
        this.name = name;
        this.itemCount = itemCount;
        this.modified = modified;
        this.taken = taken;
        this.size = size;
        this.flags = flags;
    }
}

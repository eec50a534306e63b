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
    /** 1 internal storage, 2 SD card, 3 USB. */
    public int storage = 1;
    /** Raised when the thumbnail changes, so the thumbnail cache key changes too. */
    public long revision;
    public int childCount;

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

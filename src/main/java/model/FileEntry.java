package model;

/** One file of a duplicate group; position is its index in the list the scan walked. */
public final class FileEntry {
    public String path;
    public boolean selected;
    public int position;
    public int groupIndex;
    public long size;
    public String details;
}

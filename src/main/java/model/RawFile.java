package model;

/** A file found by the exact scan; key is its name. */
public final class RawFile {
    public String key;
    public String path;
    public String label;
    public String details;
}

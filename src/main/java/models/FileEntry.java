package models;

/** A file of a media list. */
public class FileEntry extends Entry {
    public String name;
}

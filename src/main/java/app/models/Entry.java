package app.models;

/** An entry of the viewer's list. */
public class Entry {
    public String path;
}

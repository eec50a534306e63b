package app.models;

/** A path saved in a list, with the text it was saved under. */
public class PathItem {
    public final String path;
    public final String text;

    public PathItem(String path, String text) {
        this.path = path;
        this.text = text;
    }
}

package app.collections;

/** The text the user typed into a rename dialog. */
public class CollectionItem {
    public String text;
}

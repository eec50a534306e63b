package app.collections;

/** The items a rename dialog works on. */
public class CollectionHolder {
}

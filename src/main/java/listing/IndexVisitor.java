package listing;

/** Told of each item of an index listing with the index where it starts. */
public interface IndexVisitor {
    void appendItem(IndexedItem item, int start);
}

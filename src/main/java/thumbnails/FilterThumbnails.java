package thumbnails;

/**
 * Holds the lists of a filter strip while it is built (kind 19): items are the filters with the
 * source picture, processedItems the same entries once each preview has been filtered.
 */
public final class FilterThumbnails {
    public final int kind;
    public Object items;
    public Object processedItems;

    public FilterThumbnails(int kind) {
        this.kind = kind;
    }
}

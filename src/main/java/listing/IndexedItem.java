package listing;

/** An item of an index listing. */
public interface IndexedItem {
}

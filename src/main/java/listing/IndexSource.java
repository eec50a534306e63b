package listing;

/** What an index listing is read from. */
public interface IndexSource {
}

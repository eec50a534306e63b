package providers;

/**
 * Gives the value once it is available.
 */
public interface ValueProvider {
    Object get();
}

package providers;

/**
 * Told when a deferred provider becomes available.
 */
public interface ProviderListener {
    void onProviderAvailable(ValueProvider provider);
}

package providers;

/**
 * A deferred provider: a listener is told at once when the provider is set, else kept until it is.
 */
public class OptionalProvider implements DeferredProvider {
    public ValueProvider provider;
    public ProviderListener pending;

    public void whenAvailable(ProviderListener listener) {
        if (provider != null) {
            listener.onProviderAvailable(provider);
        } else {
            pending = listener;
        }
    }
}

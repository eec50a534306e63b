package providers;

/**
 * A provider that may become available later.
 */
public interface DeferredProvider {
}

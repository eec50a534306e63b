// Stand-in for Firebase's Deferred.DeferredHandler, untyped, as Kotlin callers use it raw.
package app.inject;

public interface DefaultDispatcher {
    void deliver(ProviderConnection provider);
}

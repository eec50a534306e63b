// Stand-in for Firebase components' OptionalProvider (package-private there): the provider, or EMPTY until
// one is set, and the handler waiting for it.
package app.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class ProviderHolder {
    public static final Provider EMPTY = () -> null;
    public Provider state = EMPTY;
    public Deferred.DeferredHandler waiter;
}

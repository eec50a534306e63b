// Stand-in for Firebase components' OptionalProvider (package-private there): the provider, or EMPTY until
// one is set, and the handler waiting for it.
package app.components;

import app.inject.DefaultDispatcher;
import app.inject.ProviderConnection;

public final class ProviderHolder {
    public static final ProviderConnection EMPTY = () -> null;
    public ProviderConnection state = EMPTY;
    public DefaultDispatcher waiter;
}

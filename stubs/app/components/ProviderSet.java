// Stand-in for Firebase components' LazySet (package-private there): values once resolved, providers until then.
package app.components;

import java.util.Set;

import app.inject.ProviderConnection;

public final class ProviderSet {
    public Set<Object> values;
    public Set<ProviderConnection> pending;
}

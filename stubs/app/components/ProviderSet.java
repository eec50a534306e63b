// Stand-in for Firebase components' LazySet (package-private there): values once resolved, providers until then.
package app.components;

import com.google.firebase.inject.Provider;

import java.util.Set;

public final class ProviderSet {
    public Set<Object> values;
    public Set<Provider> pending;
}

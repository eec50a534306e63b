// Stand-in for Firebase's inject.Provider, untyped, as Kotlin callers use it raw.
package app.inject;

public interface ProviderConnection {
    Object get();
}

// Stand-in for concurrent-futures' SafeFuture (package-private there): the value, set once.
package app.concurrent;

public class DelegatingFuture {
    public volatile Object value;
}

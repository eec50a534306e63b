// Stand-in for datatransport's injected factory, as MultiTypeHandler implements it (the package name).
package suppliers;

public interface ValueSupplier {
    Object get();
}

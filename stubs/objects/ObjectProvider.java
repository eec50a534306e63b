// Stand-in for datatransport's injected provider, as MultiTypeHandler implements it (the package name).
package objects;

public interface ObjectProvider {
    Object get();
}

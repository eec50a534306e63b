// Stand-in for the library pair MultiTypeHandler.createSession reads (the library is not identified).
package families;

public class ComponentPair {
    public final Object primary;
    public final Object secondary;

    public ComponentPair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

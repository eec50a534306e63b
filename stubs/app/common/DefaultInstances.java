// The default instance that FactoryHolder.get() hands out for type 1, a Firebase part not identified here: the
// served firebase-common 20.0.0 and firebase-components 17.0.0 (both in the build) have no public class it matches.
package app.common;

public final class DefaultInstances {
    public static final Object defaultInstance = new Object();
}

// The object FactoryHolder.get() hands out for its other types, a Firebase part not identified here: the served
// firebase-common 20.0.0 and firebase-components 17.0.0 (both in the build) have no public class it matches.
package app.workers;

public class WorkerFactory {
    public final int kind;

    public WorkerFactory(int kind) {
        this.kind = kind;
    }
}

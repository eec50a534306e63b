// Stand-in for a Firebase worker factory (Firebase is not served), as FactoryHolder builds it.
package app.workers;

public class WorkerFactory {
    public final int kind;

    public WorkerFactory(int kind) {
        this.kind = kind;
    }
}

// Stand-in for a Firebase wrapped executor, as FactoryHolder.get() builds it for type 0: the served firebase-common
// 20.0.0 and firebase-components 17.0.0 (both in the build) have no public executor wrapper, so this stays.
package app.executors;

import java.util.concurrent.ExecutorService;

public class ExecutorWrapper {
    public final int kind;
    public final ExecutorService executor;

    public ExecutorWrapper(int kind, ExecutorService executor) {
        this.kind = kind;
        this.executor = executor;
    }
}

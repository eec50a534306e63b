// Stand-in for Firebase's wrapped executor (Firebase is not served), as FactoryHolder builds it.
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

// Stand-in for Crashlytics' core (Crashlytics is not served), as far as app.analytics.InitTask uses it: the executor
// of its background worker.
package work;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Controller {
    public final Executor executor = Executors.newSingleThreadExecutor();
}

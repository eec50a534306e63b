// Stand-in for Crashlytics' controller (Crashlytics is not served), as far as MultiRoleHolder's settings continuations
// use it: its report queue, the unsent-reports signal and its background worker. Nothing is sent.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

public final class ReportController {
    public final Queue sendQueue = new Queue();
    public final Signal unsentReports = new Signal();
    public final Worker worker = new Worker();

    public static void prepare(ReportController controller) {
    }

    public static final class Queue {
        public void send(Object reports, Executor executor) {
        }
    }

    public static final class Signal {
        public final TaskCompletionSource source = new TaskCompletionSource();

        public void complete(Object value) {
            source.trySetResult(value);
        }
    }

    public static final class Worker {
        public Task submit(Object task) {
            return Tasks.forResult(null);
        }
    }
}

// Stand-in for Crashlytics' task-calling runnable (Crashlytics is not served): runs a task-making job and hands the
// task's outcome, or the job's own failure, to the completion source.
package runners;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskRunner implements Runnable {
    private final Callable<Task<Object>> job;
    private final Executor executor;
    private final TaskCompletionSource<Object> completion;

    public TaskRunner(Callable<Task<Object>> job, Executor executor, TaskCompletionSource<Object> completion, int kind) {
        this.job = job;
        this.executor = executor;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            job.call().continueWith(executor, task -> {
                if (task.isSuccessful()) {
                    completion.setResult(task.getResult());
                } else {
                    completion.setException(task.getException());
                }
                return null;
            });
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}

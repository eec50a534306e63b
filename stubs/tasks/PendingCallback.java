// Stand-in for play-services-tasks' queued listener entries, which the served library keeps internal.
package tasks;

import com.google.android.gms.tasks.Task;

/** A listener waiting in a task's queue. */
public interface PendingCallback {
    void dispatch(Task task);
}

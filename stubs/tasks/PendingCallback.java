// Stand-in for play-services-tasks' queued listener entries, which the served library keeps internal.
package tasks;

/** A listener waiting in a task's queue. */
public interface PendingCallback {
    void dispatch(TaskResult task);
}

// Stand-in for play-services-tasks' queued listener entries; the library is not served.
package tasks;

/** A listener waiting in a task's queue. */
public interface PendingCallback {
    void dispatch(TaskResult task);
}

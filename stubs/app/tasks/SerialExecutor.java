// Stand-in for AndroidX's serial executor (Room's TransactionExecutor, kept package-private there): the call
// that starts the next queued command.
package app.tasks;

public interface SerialExecutor {
    void scheduleNext();
}

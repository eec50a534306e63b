// Stand-in for play-services-tasks' Task as its listener queue hands it on; the library is not served.
package tasks;

/** A finished task, handed to its queued listeners. */
public interface TaskResult {
}

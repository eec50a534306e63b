// Stand-in for play-services-tasks' Task as its listener queue hands it on, under the name CssParser's listener queue uses.
package tasks;

/** A finished task, handed to its queued listeners. */
public interface TaskResult {
}

/*
 * Declares callbacks for a task's begin, cancel and end, plus a query for whether it is done.
 */
package util.callback;

public interface LifecycleCallback {
    void onBegin();

    void onCancel();

    void onEnd();

    boolean isDone();
}

/*
 * Runs a task on the current thread after setting that thread's priority; the priority is not
 * restored after the task returns.
 */
package wrappers;

import android.os.Process;

/**
 * Runs the task at the given thread priority.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int priority;

    public WrappedRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(priority);
        runnable.run();
    }
}

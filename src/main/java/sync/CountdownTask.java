package sync;

/** A task that completes when its count of outstanding parts reaches zero. */
public final class CountdownTask {
    public final Object lock = new Object();
    public long remaining;
    public boolean cancelled;
    public boolean completed;
    public Exception failure;

    public CountdownTask(long remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        completed = true;
    }

    public void fail(Exception exception) {
        failure = exception;
    }
}

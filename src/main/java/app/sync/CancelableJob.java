package app.sync;

/** Background work that can be told to stop. */
public final class CancelableJob {
    public volatile boolean cancelled;

    public void cancel() {
        this.cancelled = true;
    }
}

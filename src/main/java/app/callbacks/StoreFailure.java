package app.callbacks;

/** A file cache's failure, kept for the readers that wait on it. */
public final class StoreFailure extends StoreState {
    public final Throwable error;

    public StoreFailure(Throwable error) {
        this.error = error;
    }
}

package app.callbacks;

/** A file cache's failure, kept for the readers that wait on it. */
public final class CacheFailure extends Store {
    public final Throwable error;

    public CacheFailure(Throwable error) {
        this.error = error;
    }
}

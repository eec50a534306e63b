package app.callbacks;

/**
 * A data store's state: not read yet, its data (CacheType), or a final failure (CacheFailure).
 */
public abstract class Store {
}

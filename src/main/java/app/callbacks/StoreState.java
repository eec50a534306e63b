package app.callbacks;

/**
 * A data store's state: not read yet, its data (StoreData), or a final failure (StoreFailure).
 */
public abstract class StoreState {
}

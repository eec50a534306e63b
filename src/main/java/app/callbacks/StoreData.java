package app.callbacks;

/**
 * The state of a data store that holds its data.
 */
public final class StoreData extends StoreState {
}

package app.callbacks;

/**
 * A message sent to a data store's actor; RequestContext is the update.
 */
public abstract class StoreMessage {
}

package app.channels;

/**
 * Stands in for kotlinx.coroutines' channel (close and poll) under the name app.callbacks.ActionContinuation
 * uses: a queue that can be closed with a cause.
 */
public interface Channel {
    boolean close(Throwable cause);

    /** The next element, or null when none is waiting. */
    Object poll();
}

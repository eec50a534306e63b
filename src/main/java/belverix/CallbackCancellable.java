/*
 * Undoes one addition of a callback to a BackPressDispatcher: cancel detaches the pair on both
 * sides, then has the dispatcher recompute its enabled callbacks.
 */
package belverix;

/**
 * Removes a callback from the dispatcher it was added to.
 */
public final class CallbackCancellable {
    public final BackPressDispatcher dispatcher;
    public final BackCallback callback;

    public CallbackCancellable(BackPressDispatcher dispatcher, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    public final void cancel() {
        dispatcher.callbacks.remove(callback);
        // Clears the in-progress callback so a later press cannot reach a removed one.
        if (dispatcher.currentCallback == callback) {
            dispatcher.currentCallback = null;
        }
        callback.cancellables.remove(this);
        callback.enabledChangedListener = null;
        dispatcher.updateEnabledCallbacks();
    }
}

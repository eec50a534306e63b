package hosts;

import actions.DeferredAction;

/** Runs deferred actions for the controllers it hosts. */
public interface HostView {
    void submit(DeferredAction action);
}

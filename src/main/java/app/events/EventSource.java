package app.events;

import app.registry.HandlerList;

/** A source whose dispatcher keeps its handlers; the list is made on the first add. */
public final class EventSource {
    public final Dispatcher dispatcher = new Dispatcher();

    public static final class Dispatcher {
        public HandlerList handlers;
    }
}

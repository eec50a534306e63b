package app.registry;

import java.util.ArrayList;

import app.events.EventHandler;

/** The handlers of an EventSource's dispatcher. */
public final class HandlerList extends ArrayList<EventHandler> {
}

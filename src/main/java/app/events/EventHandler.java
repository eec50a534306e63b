package app.events;

/** A handler kept in an EventSource's dispatcher list. */
public interface EventHandler {
}

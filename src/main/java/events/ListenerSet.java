package events;

/**
 * A listener set: handler delivers its messages, event is sent to each listener, listeners holds
 * the listener holders.
 */
public final class ListenerSet {
    public Object handler;
    public Object event;
    public Object listeners;
}

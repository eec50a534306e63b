package b0;

/**
 * A listener set: d the handler that delivers its messages, e the event sent to each listener,
 * f the listener holders.
 */
public final class e_2 {
    public Object d;
    public Object e;
    public Object f;
}

package app.functions;

/** Told of an element that was not delivered, and why. */
public interface ResultCallback {
    void accept(Object element, Throwable error);
}

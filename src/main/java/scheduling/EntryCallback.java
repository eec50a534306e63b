package scheduling;

/** Told once when a scheduled entry completes. */
public interface EntryCallback {
    void onComplete(Object value);
}

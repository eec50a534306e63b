package app.core;

/**
 * Receives a holder's key with the flags collected since its last delivery.
 */
public interface ResultListener {
    void onResult(Object key, u1.r_2 flags);
}

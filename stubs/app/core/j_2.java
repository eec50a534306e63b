// Stand-in for an internal of the media player library (media3), under a shortened name that the served library has no class for: the event a listener set hands to each listener (only the member DeferredTask uses).
package app.core;

public interface j_2 {
    void b(Object listener);
}

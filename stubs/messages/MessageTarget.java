// Stand-in for a message target of the media player library (media3), under a name that the served library has no
// class for: only the members DeferredTask uses.
package messages;

public interface MessageTarget {
    void handleMessage(int what, Object value);
}

// Stand-in for an internal of the media player library (media3), under a shortened name that the served library has no class for: only the members DeferredTask uses.
package c2;

public interface a_2 {
}

// Stand-in for an internal of the media player library (media3), under a shortened name that the served library has no class for: only the members DeferredTask uses.
package b2;

public class v0_2 {
    public c2.a_2 h;
}

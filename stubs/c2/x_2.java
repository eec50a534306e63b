// Stand-in for an internal of the media player library (media3), under a shortened name that the served library has no class for: only the members DeferredTask uses.
package c2;

public interface x_2 extends a_2 {
    void C(int index, h2.s_2 value, int flag);
}

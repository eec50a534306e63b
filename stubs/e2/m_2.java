// Stand-in for an internal of the media player library (media3), under a shortened name that the served library has no class for: only the members DeferredTask uses.
package e2;

public interface m_2 {
    void K();

    void C(int index, h2.s_2 value, int flag);
}

// Stand-in for an internal of the media player library (media3, not served at any version tried), under its shortened name: only the members DeferredTask uses.
package b2;

public class v0_2 {
    public c2.a_2 h;
}

// Stand-in for an internal of the media player library (media3, not served at any version tried), under its shortened name: only the members DeferredTask uses.
package i;

public class g_2 {
    public Object c;
}

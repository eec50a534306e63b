// Stand-in for an internal of the media player library (media3, not served at any version tried), under its shortened name: only the members DeferredTask uses.
package s3;

public interface c_2 {
    void u(int what, Object value);
}

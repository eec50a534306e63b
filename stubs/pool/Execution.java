// Mirrors Glide gifdecoder's GifHeaderParser (4.12.0 is served and in the build), as TaggedValue's parser pool clears
// it before taking it back: source and target are its raw data and header, which GifHeaderParser keeps private (its
// public clear() does that work, but the pool writes the fields), so this stays.
package pool;

public class Execution {
    public Object source;
    public Object target;
}

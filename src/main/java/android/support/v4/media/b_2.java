package android.support.v4.media;

/**
 * The resize-multiple-images dialog's state: a the activity, b the image paths, c their sizes,
 * d the result callback, e the shown dialog, f its binding, g the progress bar, h the factor field.
 */
public final class b_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
}

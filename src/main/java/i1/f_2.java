package i1;

/**
 * A point of a tone curve: x is the input level and y the output level, both from 0 to 255.
 */
public final class f_2 {
    public final float x;
    public final float y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

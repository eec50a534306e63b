// Stand-in for Zomato's photofilters Point (com.zomato.photofilters.geometry), not served.
package photofilters;

/**
 * A point of a tone curve: x is the input level and y the output level, both from 0 to 255.
 */
public final class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

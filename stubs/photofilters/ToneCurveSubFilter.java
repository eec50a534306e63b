// Stand-in for Zomato's photofilters ToneCurveSubFilter (imageprocessors.subfilters), not served.
package photofilters;

import android.graphics.Bitmap;

/**
 * Tone curve step: the curve through the points of rgb is applied to all three colours, then the
 * curves of red, green and blue to their own colour. A null array leaves its colours as they are.
 */
public final class ToneCurveSubFilter implements SubFilter {
    private final int[] rgb;
    private final int[] red;
    private final int[] green;
    private final int[] blue;

    public ToneCurveSubFilter(Point[] rgb, Point[] red, Point[] green, Point[] blue) {
        this.rgb = curve(rgb);
        this.red = curve(red);
        this.green = curve(green);
        this.blue = curve(blue);
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        int[] pixels = Pixels.read(bitmap);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = rgb[(p >> 16) & 255];
            int g = rgb[(p >> 8) & 255];
            int b = rgb[p & 255];
            pixels[i] = Pixels.argb(p >>> 24, red[r], green[g], blue[b]);
        }
        return Pixels.write(bitmap, pixels);
    }

    /**
     * The output level for each input level 0..255: a monotone cubic through the points (sorted by
     * x), flat before the first point and after the last.
     */
    private static int[] curve(Point[] points) {
        int[] table = new int[256];
        if (points == null || points.length < 2) {
            for (int i = 0; i < 256; i++) {
                table[i] = i;
            }
            return table;
        }
        int n = points.length;
        float[] slopes = new float[n - 1];
        for (int k = 0; k < n - 1; k++) {
            slopes[k] = (points[k + 1].y - points[k].y) / (points[k + 1].x - points[k].x);
        }
        float[] tangents = new float[n];
        tangents[0] = slopes[0];
        tangents[n - 1] = slopes[n - 2];
        for (int k = 1; k < n - 1; k++) {
            tangents[k] = slopes[k - 1] * slopes[k] <= 0 ? 0 : (slopes[k - 1] + slopes[k]) / 2;
        }
        int k = 0;
        for (int i = 0; i < 256; i++) {
            float y;
            if (i <= points[0].x) {
                y = points[0].y;
            } else if (i >= points[n - 1].x) {
                y = points[n - 1].y;
            } else {
                while (i > points[k + 1].x) {
                    k++;
                }
                float h = points[k + 1].x - points[k].x;
                float t = (i - points[k].x) / h;
                float t2 = t * t;
                float t3 = t2 * t;
                y = (2 * t3 - 3 * t2 + 1) * points[k].y + (t3 - 2 * t2 + t) * h * tangents[k]
                        + (-2 * t3 + 3 * t2) * points[k + 1].y + (t3 - t2) * h * tangents[k + 1];
            }
            table[i] = Pixels.clamp(Math.round(y));
        }
        return table;
    }
}

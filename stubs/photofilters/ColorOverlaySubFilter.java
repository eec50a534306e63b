// Stand-in for Zomato's photofilters ColorOverlaySubFilter (imageprocessors.subfilters), not served.
package photofilters;

import android.graphics.Bitmap;

/**
 * Colour overlay step: lays a warm tint over every pixel, adding depth times the share of each
 * colour.
 */
public final class ColorOverlaySubFilter implements SubFilter {
    private final int depth = 100;
    private final float red = 0.2f;
    private final float green = 0.2f;
    private final float blue = 0.1f;

    @Override
    public Bitmap process(Bitmap bitmap) {
        int[] pixels = Pixels.read(bitmap);
        int r = (int) (depth * red);
        int g = (int) (depth * green);
        int b = (int) (depth * blue);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Pixels.argb(p >>> 24, ((p >> 16) & 255) + r, ((p >> 8) & 255) + g, (p & 255) + b);
        }
        return Pixels.write(bitmap, pixels);
    }
}

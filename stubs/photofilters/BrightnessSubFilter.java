// Stand-in for Zomato's photofilters BrightnessSubFilter (imageprocessors.subfilters), not served.
package photofilters;

import android.graphics.Bitmap;

/**
 * Brightness step: adds the level to the red, green and blue values of every pixel.
 */
public final class BrightnessSubFilter implements SubFilter {
    private final int level;

    public BrightnessSubFilter(int level) {
        this.level = level;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        int[] pixels = Pixels.read(bitmap);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Pixels.argb(p >>> 24, ((p >> 16) & 255) + level, ((p >> 8) & 255) + level, (p & 255) + level);
        }
        return Pixels.write(bitmap, pixels);
    }
}

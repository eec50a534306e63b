// Stand-in for Zomato's photofilters ContrastSubFilter (imageprocessors.subfilters), not served.
package photofilters;

import android.graphics.Bitmap;

/**
 * Contrast step: moves every colour value away from the middle grey (128) by the factor.
 */
public final class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        int[] pixels = Pixels.read(bitmap);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Pixels.argb(p >>> 24, scale((p >> 16) & 255), scale((p >> 8) & 255), scale(p & 255));
        }
        return Pixels.write(bitmap, pixels);
    }

    private int scale(int value) {
        return Math.round((value - 128) * contrast + 128);
    }
}

// Stand-in for Zomato's photofilters SaturationSubfilter (imageprocessors.subfilters), not served.
package photofilters;

import android.graphics.Bitmap;

/**
 * Saturation step: the level is a percentage added to the colourfulness, so -100 gives grey and
 * 0 leaves the picture as it is.
 */
public final class SaturationSubfilter implements SubFilter {
    private final float level;

    public SaturationSubfilter(float level) {
        this.level = level;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        float factor = 1 + level / 100;
        int[] pixels = Pixels.read(bitmap);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 255;
            int g = (p >> 8) & 255;
            int b = p & 255;
            float grey = 0.299f * r + 0.587f * g + 0.114f * b;
            pixels[i] = Pixels.argb(p >>> 24, Math.round(grey + (r - grey) * factor), Math.round(grey + (g - grey) * factor), Math.round(grey + (b - grey) * factor));
        }
        return Pixels.write(bitmap, pixels);
    }
}

// Stand-in for Zomato's photofilters VignetteSubfilter (imageprocessors.subfilters), not served.
package photofilters;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Vignette step: darkens the picture towards its corners; alpha (0 to 255) is how dark the corners
 * get.
 */
public final class VignetteSubfilter implements SubFilter {
    /**
     * Stored but never read in this stub, which computes its own darkening; the library's step
     * uses the context to load its vignette image.
     */
    private final Context context;
    private final int alpha;

    public VignetteSubfilter(Context context, int alpha) {
        this.context = context;
        this.alpha = alpha;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = Pixels.read(bitmap);
        float cx = width / 2f;
        float cy = height / 2f;
        float maxDistance = cx * cx + cy * cy;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = x + 0.5f - cx;
                float dy = y + 0.5f - cy;
                float keep = 1 - alpha / 255f * (dx * dx + dy * dy) / maxDistance;
                int p = pixels[y * width + x];
                pixels[y * width + x] = Pixels.argb(p >>> 24, Math.round(((p >> 16) & 255) * keep), Math.round(((p >> 8) & 255) * keep), Math.round((p & 255) * keep));
            }
        }
        return Pixels.write(bitmap, pixels);
    }
}

package me;

import android.graphics.Bitmap;

/**
 * Brightness step: adds the level to the red, green and blue values of every pixel.
 */
public final class a_2 implements SubFilter {
    private final int level;

    public a_2(int level) {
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

package app.widgets;

import android.view.View;

/** The wallpaper size picker: the chosen size (a multiple of the screen) and the label showing it. */
public final class WallpaperSizeHolder {
    public int size = 1;
    public final SizeViews sizeBinding;

    public WallpaperSizeHolder(View sizeText) {
        this.sizeBinding = new SizeViews(sizeText);
    }

    public static final class SizeViews {
        public final View sizeText;

        public SizeViews(View sizeText) {
            this.sizeText = sizeText;
        }
    }
}

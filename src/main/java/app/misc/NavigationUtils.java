package app.misc;

import android.graphics.Color;

/** Small color, text and path helpers shared by the screens. */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** The color with its alpha multiplied by factor, e.g. 0.5f halves an opaque color's alpha. */
    public static int withAlpha(float factor, int color) {
        return Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
    }
}

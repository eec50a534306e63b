package drawables;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Tinting of drawables and dialog inputs. */
public final class DialogTextUtils {
    private DialogTextUtils() {
    }

    /** Paints the drawable's visible pixels in the color; mutate() keeps other users unchanged. */
    public static void tintDrawable(Drawable drawable, int color) {
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}

package ext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.landetia.galleryapp.R;

/** Drawing helpers of the picker's lists. */
public final class ContextExtensions {
    private ContextExtensions() {
    }

    /** The drawable, tinted with color (a copy: the shared drawable keeps its color). */
    public static Drawable getColoredDrawable(Resources resources, int id, int color) {
        Drawable drawable = resources.getDrawable(id, null).mutate();
        drawable.setTint(color);
        return drawable;
    }

    /** The gap between list rows, in pixels. */
    public static float getSpacing(Context context) {
        return context.getResources().getDimension(R.dimen.small_margin);
    }
}

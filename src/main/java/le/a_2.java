package le;

import android.graphics.Bitmap;

import java.util.ArrayList;

import me.SubFilter;

/**
 * A named photo filter: its steps run in the order they were added.
 */
public final class a_2 {
    private final ArrayList<SubFilter> subFilters = new ArrayList<>();
    public String b;

    public a_2() {
    }

    public a_2(String name) {
        this.b = name;
    }

    /** Adds a step. */
    public final void a(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    /**
     * Runs every step on the bitmap and returns the result; an immutable bitmap is copied first, a
     * mutable one is changed in place.
     */
    public final Bitmap b(Bitmap bitmap) {
        Bitmap result = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (SubFilter subFilter : subFilters) {
            result = subFilter.process(result);
        }
        return result;
    }
}

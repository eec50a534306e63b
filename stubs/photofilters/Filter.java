// Stand-in for Zomato's photofilters Filter (com.zomato.photofilters.imageprocessors), not served; the
// library's steps run in native code.
package photofilters;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * A named photo filter: its steps run in the order they were added.
 */
public final class Filter {
    private final ArrayList<SubFilter> subFilters = new ArrayList<>();
    public String name;

    public Filter() {
    }

    public Filter(String name) {
        this.name = name;
    }

    /** Adds a step. */
    public final void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    /**
     * Runs every step on the bitmap and returns the result; an immutable bitmap is copied first, a
     * mutable one is changed in place.
     */
    public final Bitmap processFilter(Bitmap bitmap) {
        Bitmap result = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (SubFilter subFilter : subFilters) {
            result = subFilter.process(result);
        }
        return result;
    }
}

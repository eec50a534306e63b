package filters;

import android.graphics.Bitmap;

import photofilters.Filter;

/**
 * One entry of the editor's filter strip: the filter and its preview bitmap.
 */
public final class FilterItem {
    public Bitmap bitmap;
    public final Filter filter;

    public FilterItem(Bitmap bitmap, Filter filter) {
        this.bitmap = bitmap;
        this.filter = filter;
    }
}

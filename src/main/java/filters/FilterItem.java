package filters;

import android.graphics.Bitmap;

import le.a_2;

/**
 * One entry of the editor's filter strip: the filter and its preview bitmap.
 */
public final class FilterItem {
    public Bitmap bitmap;
    public final a_2 filter;

    public FilterItem(Bitmap bitmap, a_2 filter) {
        this.bitmap = bitmap;
        this.filter = filter;
    }
}

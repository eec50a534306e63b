package adapters;

import android.view.View;

import recycler.BaseViewHolder;

/** A row of the editor's filter strip. */
public final class FilterViewHolder extends BaseViewHolder {
    public static int viewType;

    public FilterViewHolder(View view) {
        super(view);
    }
}

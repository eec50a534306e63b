package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landetia.galleryapp.R;

import recycler.BaseViewHolder;

/**
 * A row of the editor's filter strip: the preview and the filter's name.
 */
public final class FilterViewHolder extends BaseViewHolder {
    // The strip has one kind of row.
    public static int viewType;

    public final ImageView thumbnail;
    public final TextView name;

    public FilterViewHolder(View view) {
        super(view);
        this.thumbnail = view.findViewById(R.id.editor_filter_item_thumbnail);
        this.name = view.findViewById(R.id.editor_filter_item_label);
    }
}

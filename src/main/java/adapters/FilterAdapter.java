/*
 * Feeds filter previews to a RecyclerView and tracks which FilterItem is selected. The first
 * filter starts selected, or none when the list is empty. Binding compares each item to selected
 * by identity to set or clear its frame, and taps go to an ActionClickListener of kind 5 that
 * holds this adapter and the tapped holder.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.ActionClickListener;

import com.landetia.galleryapp.R;

import filters.FilterItem;

import java.util.ArrayList;

import ui.FilterClickHandler;

/**
 * The editor's filter strip: one preview per filter; the selected one is framed, and a tap selects
 * another (ActionClickListener kind 5).
 */
public final class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {
    public final Context context;
    public final ArrayList filters;
    public final FilterClickHandler listener;
    public FilterItem selected;

    public FilterAdapter(Context context, ArrayList filters, FilterClickHandler listener) {
        this.context = context;
        this.filters = filters;
        this.listener = listener;
        this.selected = filters.isEmpty() ? null : (FilterItem) filters.get(0);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.editor_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        FilterItem item = (FilterItem) filters.get(position);
        // The preview is the bitmap already stored on the item; the adapter renders none itself.
        holder.thumbnail.setImageBitmap(item.bitmap);
        holder.name.setText(item.filter.name);
        // Background resource 0 clears the frame, so a recycled row that showed the selected
        // filter loses it when bound to another.
        holder.thumbnail.setBackgroundResource(item == selected ? R.color.editor_filter_selected : 0);
        holder.itemView.setOnClickListener(new ActionClickListener(this, 5, holder));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }
}

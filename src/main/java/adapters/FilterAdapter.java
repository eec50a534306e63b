package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import filters.FilterItem;
import ui.FilterClickHandler;

/** The editor's filter strip: the filters, the selected one and who hears of a new choice. */
public final class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {
    public final ArrayList filters;
    public final FilterClickHandler listener;
    public FilterItem selected;

    public FilterAdapter(ArrayList filters, FilterClickHandler listener) {
        this.filters = filters;
        this.listener = listener;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }
}

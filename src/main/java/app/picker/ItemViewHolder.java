package app.picker;

import android.view.View;

import base.BindingAction;
import recycler.BaseViewHolder;

/** A row of the picker's lists: binds its item and hands a click on it to the adapter's config. */
public final class ItemViewHolder extends BaseViewHolder {
    public final PickerAdapter adapter;

    public ItemViewHolder(PickerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    public final void bindView(Object item, boolean allowSingleClick, boolean allowLongClick, BindingAction action) {
        action.invoke(itemView, getAdapterPosition());
        if (allowSingleClick) {
            itemView.setOnClickListener(new ActionClickListener(this, 0, item));
        }
    }

    public final void viewClicked(Object item) {
        adapter.config.invoke(item);
    }
}

/*
 * Shows a list of strings in the file picker and keys each row by the string's hashCode, so
 * selection keys and positions convert both ways. Menu, selection and drag hooks do nothing and
 * there are no headers, so every row is selectable.
 */
package app.picker;

import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landetia.commons.views.MyRecyclerView;
import com.landetia.galleryapp.R;

import java.util.ArrayList;
import java.util.List;

import base.BindingAction;
import activities.BaseActivity;

import dialogs.AdapterConfig;

import ext.ContextExtensions;

import recycler.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteAdapter extends PickerAdapter {
    /**
     * Elements are read as Strings, and any other type fails with ClassCastException when bound or
     * searched.
     */
    public final List items;
    public final float spacing;

    public FavoriteAdapter(BaseActivity activity, ArrayList items, MyRecyclerView recyclerView, AdapterConfig config) {
        super(activity, recyclerView, config);
        this.items = items;
        this.spacing = ContextExtensions.getSpacing(activity);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final void setupMenu(Menu menu) {
    }

    @Override
    public final void onItemSelected(int position) {
    }

    @Override
    public final void onDragStart() {
    }

    @Override
    public final void onDragEnd() {
    }

    @Override
    public final boolean isSectionHeader(int position) {
        return false;
    }


    @Override
    public final int findItemPosition(int key) {
        // Scans in order and returns the first string whose hash equals key, or -1 if none does;
        // two different strings with the same hash resolve to the earlier one.
        int index = 0;
        for (String item : (List<String>) this.items) {
            if (item.hashCode() == key) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public final Integer getItemKey(int position) {
        return ((String) this.items.get(position)).hashCode();
    }

    @Override
    public final int getHeaderCount() {
        return 0;
    }

    @Override
    public final int getSelectableItemCount() {
        return this.items.size();
    }


    @Override
    public final void bindViewHolder(BaseViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        String item = (String) this.items.get(position);

        // The binding action takes kind 1 and the item, and bindHolder runs after bindView has
        // filled the row.
        itemViewHolder.bindView(item, true, false, new BindingAction(this, 1, item));
        PickerAdapter.bindHolder(itemViewHolder);
    }

    @Override
    public final BaseViewHolder createViewHolder(int viewType, RecyclerView parent) {
        View inflatedView = this.layoutInflater.inflate(R.layout.filepicker_favorite, parent, false);
        Intrinsics.checkNotNull(inflatedView);
        return new ItemViewHolder(this, inflatedView);
    }
}

/*
 * Connects RecyclerView's adapter callbacks to abstract hooks. getItemCount, onCreateViewHolder
 * and onBindViewHolder are final and pass the work to getCount, createViewHolder and
 * bindViewHolder, casting the parent and holder to RecyclerView and BaseViewHolder. The
 * constructor reads the activity's inflater, resources and theme text color once, so subclasses
 * use them as fields. A recycled row goes to loadThumbnail, which does nothing unless a subclass
 * overrides it.
 */
package app.picker;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landetia.commons.views.MyRecyclerView;

import activities.BaseActivity;
import dialogs.AdapterConfig;
import recycler.BaseViewHolder;
import theme.ThemeRefresher;

/**
 * The base of the picker's list adapters rows come from
 * createViewHolder and bindViewHolder, a click on a row hands its item to config.
 */
public abstract class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BaseActivity activity;
    public final MyRecyclerView recyclerView;
    public final AdapterConfig config;
    public final LayoutInflater layoutInflater;
    public final Resources resources;
    /** The text color rows and icons are painted in. */
    public final int textColor;

    public PickerAdapter(BaseActivity activity, MyRecyclerView recyclerView, AdapterConfig config) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.config = config;
        this.layoutInflater = activity.getLayoutInflater();
        this.resources = activity.getResources();
        // This is read once at construction, so rows pick up a theme change only through a new
        // adapter.
        this.textColor = ThemeRefresher.getTextColor(activity);
    }

    public abstract int getCount();

    public abstract void setupMenu(Menu menu);

    public abstract void onItemSelected(int position);

    public abstract void onDragStart();

    public abstract void onDragEnd();

    public abstract boolean isSectionHeader(int position);

    public abstract int findItemPosition(int key);

    public abstract Integer getItemKey(int position);

    public abstract int getHeaderCount();

    public abstract int getSelectableItemCount();

    public abstract void bindViewHolder(BaseViewHolder viewHolder, int position);

    public abstract BaseViewHolder createViewHolder(int viewType, RecyclerView parent);

    public void loadThumbnail(BaseViewHolder viewHolder) {
    }

    /** Lets a row's view find its holder. */
    public static void bindHolder(ItemViewHolder holder) {
        // The holder is stored as the row view's tag, so code that has only the view can get the
        // holder back with getTag.
        holder.itemView.setTag(holder);
    }

    @Override
    public final int getItemCount() {
        return getCount();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because RecyclerView passes itself as the parent.
        return createViewHolder(viewType, (RecyclerView) parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Called when a row stops being used, before its holder is reused for another position.
        loadThumbnail((BaseViewHolder) holder);
    }
}

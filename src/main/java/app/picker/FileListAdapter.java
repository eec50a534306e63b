package app.picker;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.landetia.commons.views.MyRecyclerView;
import com.landetia.galleryapp.R;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.extensions.ActivityUtils;
import base.BindingAction;
import activities.BaseActivity;

import databinding.ItemFilepickerListBinding;

import dialogs.AdapterConfig;

import ext.ContextExtensions;

import storage.FileOperations;

import maps.StringHelpers;

import app.models.StoredItem;

import recycler.BaseViewHolder;

import theme.ThemeRefresher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * File picker adapter over StoredItem entries. It also supplies the popup text for the fast
 * scroller.
 */
public final class FileListAdapter extends GalleryFragment implements RecyclerViewFastScroller.OnPopupTextUpdate {
    public final int cornerRadius;
    public final Drawable fileIcon;
    public HashMap iconsByExtension;
    public final boolean isDarkMode;
    public final List items;
    public final Drawable folderIcon;
    public final float spacing;

    public FileListAdapter(BaseActivity baseActivity, List list, MyRecyclerView myRecyclerView, AdapterConfig config) {
        super(baseActivity, myRecyclerView, config);
        this.items = list;
        // This placeholder is replaced with resolved drawables at the end of the constructor.
        this.iconsByExtension = new HashMap();

        this.isDarkMode = FileOperations.isDarkMode(baseActivity);
        this.cornerRadius = (int) this.resources.getDimension(R.dimen.rounded_corner_radius_small);

        ActivityUtils.getConfig(baseActivity).getPrimaryColor();
        ThemeRefresher.getTextColor(baseActivity);
        Drawable vectorDrawable = ContextExtensions.getColoredDrawable(this.resources, R.drawable.ic_folder_vector, this.theme);
        // An alpha of 180 out of 255 draws the folder icon at about 71 percent opacity.
        vectorDrawable.setAlpha(180);
        this.folderIcon = vectorDrawable;
        this.fileIcon = this.resources.getDrawable(R.drawable.ic_file_generic);
        FragmentActivity context = this.activity;
        // hashMap maps each extension to its Drawable. hashMap2 maps each extension to its
        // resource id.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        // Keys are lowercase extensions without a leading dot. putIconPair takes (id, map, key,
        // id, key) while putKeyedPair takes (map, key, id, id, key), so follow each signature when
        // adding entries.
        StringHelpers.putIconPair(R.drawable.ic_file_aep, hashMap2, "aep", R.drawable.ic_file_ai, "ai");
        StringHelpers.putIconPair(R.drawable.ic_file_avi, hashMap2, "avi", R.drawable.ic_file_css, "css");
        StringHelpers.putIconPair(R.drawable.ic_file_csv, hashMap2, "csv", R.drawable.ic_file_dbf, "dbf");
        // Aliases share one drawable: doc/docx, htm/html, jpg/jpeg, ppt/pptx and xls/xlsx.
        Integer valueOf = Integer.valueOf(R.drawable.ic_file_doc);
        hashMap2.put("doc", valueOf);
        hashMap2.put("docx", valueOf);
        StringHelpers.putKeyedPair(hashMap2, "dwg", R.drawable.ic_file_dwg, R.drawable.ic_file_exe, "exe");
        StringHelpers.putIconPair(R.drawable.ic_file_fla, hashMap2, "fla", R.drawable.ic_file_flv, "flv");
        Integer valueOf2 = Integer.valueOf(R.drawable.ic_file_html);
        hashMap2.put("htm", valueOf2);
        hashMap2.put("html", valueOf2);
        StringHelpers.putKeyedPair(hashMap2, "ics", R.drawable.ic_file_ics, R.drawable.ic_file_indd, "indd");
        hashMap2.put("iso", Integer.valueOf(R.drawable.ic_file_iso));
        hashMap2.put("jpg", Integer.valueOf(R.drawable.ic_file_jpg));
        StringHelpers.putKeyedPair(hashMap2, "jpeg", R.drawable.ic_file_jpg, R.drawable.ic_file_js, "js");
        StringHelpers.putIconPair(R.drawable.ic_file_json, hashMap2, "json", R.drawable.ic_file_m4a, "m4a");
        StringHelpers.putIconPair(R.drawable.ic_file_mp3, hashMap2, "mp3", R.drawable.ic_file_mp4, "mp4");
        StringHelpers.putIconPair(R.drawable.ic_file_ogg, hashMap2, "ogg", R.drawable.ic_file_pdf, "pdf");
        hashMap2.put("plproj", Integer.valueOf(R.drawable.ic_file_plproj));
        hashMap2.put("ppt", Integer.valueOf(R.drawable.ic_file_ppt));
        StringHelpers.putKeyedPair(hashMap2, "pptx", R.drawable.ic_file_ppt, R.drawable.ic_file_prproj, "prproj");
        StringHelpers.putIconPair(R.drawable.ic_file_psd, hashMap2, "psd", R.drawable.ic_file_rtf, "rtf");
        StringHelpers.putIconPair(R.drawable.ic_file_sesx, hashMap2, "sesx", R.drawable.ic_file_sql, "sql");
        StringHelpers.putIconPair(R.drawable.ic_file_svg, hashMap2, "svg", R.drawable.ic_file_txt, "txt");
        StringHelpers.putIconPair(R.drawable.ic_file_vcf, hashMap2, "vcf", R.drawable.ic_file_wav, "wav");
        hashMap2.put("wmv", Integer.valueOf(R.drawable.ic_file_wmv));
        hashMap2.put("xls", Integer.valueOf(R.drawable.ic_file_xls));
        StringHelpers.putKeyedPair(hashMap2, "xlsx", R.drawable.ic_file_xls, R.drawable.ic_file_xml, "xml");
        hashMap2.put("zip", Integer.valueOf(R.drawable.ic_file_zip));
        Set<Map.Entry> entrySet = hashMap2.entrySet();
        // Every id is resolved once at construction, so a missing resource throws
        // Resources.NotFoundException here rather than while binding.
        for (Map.Entry entry : entrySet) {
            String str = (String) entry.getKey();
            int intValue = ((Number) entry.getValue()).intValue();
            Drawable wrap = context.getResources().getDrawable(intValue);
            hashMap.put(str, wrap);
        }
        this.iconsByExtension = hashMap;


        this.spacing = ContextExtensions.getSpacing(baseActivity);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final void setupMenu(Menu menu) {
    }

    @Override
    public final void onItemSelected(int i) {
    }

    @Override
    public final void onDragStart() {
    }

    @Override
    public final void onDragEnd() {
    }

    @Override
    public final boolean isSectionHeader(int i) {
        return false;
    }


    /**
     * Compares path hashes. On a collision the first match wins, and -1 means no item has that
     * hash.
     */
    @Override
    public final int findItemPosition(int key) {
        int i = 0;
        for (StoredItem item : (List<StoredItem>) this.items) {
            if (item.path.hashCode() == key) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public final Integer getItemKey(int position) {
        // This must stay the same hash that findItemPosition compares against.
        return ((StoredItem) this.items.get(position)).path.hashCode();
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
    public final void bindViewHolder(BaseViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        StoredItem item = (StoredItem) this.items.get(i);
        itemViewHolder.bindView(item, true, false, new BindingAction(this, 2, item));
        GalleryFragment.bindHolder(itemViewHolder);
    }

    @Override
    public final BaseViewHolder createViewHolder(int viewType, RecyclerView parent) {
        View inflatedView = this.layoutInflater.inflate(R.layout.item_filepicker_list, parent, false);
        Intrinsics.checkNotNull(inflatedView);
        return new ItemViewHolder(this, inflatedView);
    }

    @Override
    public final void loadThumbnail(BaseViewHolder viewHolder) {
        // Returns before asking Glide for a request manager when the activity is destroyed or
        // finishing.
        BaseViewHolder holder = (ItemViewHolder) viewHolder;
        BaseActivity activity = this.activity;
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        RequestManager requestManager = Glide.with(activity);
        ImageView imageView = (ImageView) ItemFilepickerListBinding.bind(holder.itemView).icon;
        requestManager.clear(imageView);
    }

    /**
     * Returns the item name, or an empty string when no item exists at the position or its name is
     * null.
     */
    @Override
    public final CharSequence onChange(int position) {
        StoredItem item = (StoredItem) CollectionsKt.getOrNull(this.items, position);
        if (item != null) {
            String str = item.name;
            if (str != null) {
                return str;
            }
        }
        return "";
    }
}

/*
 * Shows StoredItem entries in the file picker and supplies the fast scroller's popup text. The
 * constructor prepares the folder and generic file icons and a map from file extensions to icon
 * drawables, loading every drawable once up front. Rows are keyed by the hashCode of their path,
 * which getItemKey and findItemPosition use in the same way. loadThumbnail only releases the Glide
 * request on a row's icon, and skips even that while the activity is going away.
 */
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

public final class FileListAdapter extends PickerAdapter implements RecyclerViewFastScroller.OnPopupTextUpdate {
    public final int cornerRadius;
    public final Drawable fileIcon;
    /**
     * Starts empty and is replaced at the end of the constructor by the fully built map; keys are
     * lower-case extensions without a dot, such as "pdf".
     */
    public HashMap iconsByExtension;
    public final boolean isDarkMode;
    public final List items;
    public final Drawable folderIcon;
    public final float spacing;

    public FileListAdapter(BaseActivity baseActivity, List items, MyRecyclerView recyclerView, AdapterConfig config) {
        super(baseActivity, recyclerView, config);
        this.items = items;
        this.iconsByExtension = new HashMap();

        this.isDarkMode = FileOperations.isDarkMode(baseActivity);
        // getDimension returns pixels as a float, and the cast truncates it, so 10.5 becomes 10.
        this.cornerRadius = (int) this.resources.getDimension(R.dimen.rounded_corner_radius_small);

        ActivityUtils.getConfig(baseActivity).getPrimaryColor();
        ThemeRefresher.getTextColor(baseActivity);
        // The folder vector is tinted with the inherited textColor and then set to alpha 180 of
        // 255, which is about 71% opaque.
        Drawable vectorDrawable = ContextExtensions.getColoredDrawable(this.resources, R.drawable.ic_folder_vector, this.textColor);
        vectorDrawable.setAlpha(180);
        this.folderIcon = vectorDrawable;
        this.fileIcon = this.resources.getDrawable(R.drawable.ic_file_generic);
        FragmentActivity context = this.activity;
        // icons maps each extension to its Drawable. iconIds maps each extension to its
        // resource id.
        HashMap icons = new HashMap();
        HashMap iconIds = new HashMap();
        // Each helper call here receives two extension and resource pairs, and putIconPair and
        // putKeyedPair take them in different argument orders.
        StringHelpers.putIconPair(R.drawable.ic_file_aep, iconIds, "aep", R.drawable.ic_file_ai, "ai");
        StringHelpers.putIconPair(R.drawable.ic_file_avi, iconIds, "avi", R.drawable.ic_file_css, "css");
        StringHelpers.putIconPair(R.drawable.ic_file_csv, iconIds, "csv", R.drawable.ic_file_dbf, "dbf");
        // doc and docx share one boxed id; htm/html, jpg/jpeg, ppt/pptx and xls/xlsx likewise map
        // two extensions to one resource.
        Integer docIcon = Integer.valueOf(R.drawable.ic_file_doc);
        iconIds.put("doc", docIcon);
        iconIds.put("docx", docIcon);
        StringHelpers.putKeyedPair(iconIds, "dwg", R.drawable.ic_file_dwg, R.drawable.ic_file_exe, "exe");
        StringHelpers.putIconPair(R.drawable.ic_file_fla, iconIds, "fla", R.drawable.ic_file_flv, "flv");
        Integer htmlIcon = Integer.valueOf(R.drawable.ic_file_html);
        iconIds.put("htm", htmlIcon);
        iconIds.put("html", htmlIcon);
        StringHelpers.putKeyedPair(iconIds, "ics", R.drawable.ic_file_ics, R.drawable.ic_file_indd, "indd");
        iconIds.put("iso", Integer.valueOf(R.drawable.ic_file_iso));
        iconIds.put("jpg", Integer.valueOf(R.drawable.ic_file_jpg));
        StringHelpers.putKeyedPair(iconIds, "jpeg", R.drawable.ic_file_jpg, R.drawable.ic_file_js, "js");
        StringHelpers.putIconPair(R.drawable.ic_file_json, iconIds, "json", R.drawable.ic_file_m4a, "m4a");
        StringHelpers.putIconPair(R.drawable.ic_file_mp3, iconIds, "mp3", R.drawable.ic_file_mp4, "mp4");
        StringHelpers.putIconPair(R.drawable.ic_file_ogg, iconIds, "ogg", R.drawable.ic_file_pdf, "pdf");
        iconIds.put("plproj", Integer.valueOf(R.drawable.ic_file_plproj));
        iconIds.put("ppt", Integer.valueOf(R.drawable.ic_file_ppt));
        StringHelpers.putKeyedPair(iconIds, "pptx", R.drawable.ic_file_ppt, R.drawable.ic_file_prproj, "prproj");
        StringHelpers.putIconPair(R.drawable.ic_file_psd, iconIds, "psd", R.drawable.ic_file_rtf, "rtf");
        StringHelpers.putIconPair(R.drawable.ic_file_sesx, iconIds, "sesx", R.drawable.ic_file_sql, "sql");
        StringHelpers.putIconPair(R.drawable.ic_file_svg, iconIds, "svg", R.drawable.ic_file_txt, "txt");
        StringHelpers.putIconPair(R.drawable.ic_file_vcf, iconIds, "vcf", R.drawable.ic_file_wav, "wav");
        iconIds.put("wmv", Integer.valueOf(R.drawable.ic_file_wmv));
        iconIds.put("xls", Integer.valueOf(R.drawable.ic_file_xls));
        StringHelpers.putKeyedPair(iconIds, "xlsx", R.drawable.ic_file_xls, R.drawable.ic_file_xml, "xml");
        iconIds.put("zip", Integer.valueOf(R.drawable.ic_file_zip));
        // Each id is turned into a Drawable here, so the finished map holds ready drawables; an id
        // shared by two extensions is loaded once for each extension.
        Set<Map.Entry> entrySet = iconIds.entrySet();
        for (Map.Entry entry : entrySet) {
            String extension = (String) entry.getKey();
            int iconId = ((Number) entry.getValue()).intValue();
            Drawable icon = context.getResources().getDrawable(iconId);
            icons.put(extension, icon);
        }
        this.iconsByExtension = icons;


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
        int i = 0;
        // Matches on the path hash, mirroring getItemKey; of two paths with equal hashes the first
        // wins, and -1 means no match.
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
    public final void bindViewHolder(BaseViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        StoredItem item = (StoredItem) this.items.get(position);
        // Follows the same binding steps as the favorites list, but the action is built with kind
        // 2 and the StoredItem.
        itemViewHolder.bindView(item, true, false, new BindingAction(this, 2, item));
        PickerAdapter.bindHolder(itemViewHolder);
    }

    @Override
    public final BaseViewHolder createViewHolder(int viewType, RecyclerView parent) {
        View inflatedView = this.layoutInflater.inflate(R.layout.item_filepicker_list, parent, false);
        Intrinsics.checkNotNull(inflatedView);
        return new ItemViewHolder(this, inflatedView);
    }

    @Override
    public final void loadThumbnail(BaseViewHolder viewHolder) {
        BaseViewHolder holder = (ItemViewHolder) viewHolder;
        BaseActivity activity = this.activity;
        // Glide.with throws on a destroyed activity, so the request is skipped once the activity
        // is finishing or destroyed.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        RequestManager requestManager = Glide.with(activity);
        // The icon view is found by binding the row's root view, and clearing it cancels any
        // pending load and releases the image it held.
        ImageView imageView = (ImageView) ItemFilepickerListBinding.bind(holder.itemView).icon;
        requestManager.clear(imageView);
    }

    @Override
    public final CharSequence onChange(int position) {
        // Positions out of range and items without a name both give an empty popup label.
        StoredItem item = (StoredItem) CollectionsKt.getOrNull(this.items, position);
        if (item != null) {
            String name = item.name;
            if (name != null) {
                return name;
            }
        }
        return "";
    }
}

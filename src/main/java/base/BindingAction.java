/*
 * Fills in one picker list row when invoked with its view and position. Kind 1 writes the
 * favorite's String into a TextView; any other kind binds a StoredItem row by name and icon. The
 * adapter supplies the text colour and, for files, the icons; position is never read.
 */
package base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import app.models.StoredItem;
import app.picker.FavoriteAdapter;
import app.picker.FileListAdapter;
import databinding.ItemFilepickerListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/** Binds one row of a picker list; kind 1 a favorite folder, kind 2 a file or folder. */
public final class BindingAction extends Lambda implements Function2 {
    public final Object adapter;
    public final int kind;
    public final Object item;

    public BindingAction(Object adapter, int kind, Object item) {
        super(2);
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object view, Object position) {
        View itemView = (View) view;
        // Only kind 1 takes this branch; every other kind is bound as a file row and must carry a
        // FileListAdapter and a StoredItem, or the casts below throw.
        if (this.kind == 1) {
            TextView text = (TextView) itemView;
            text.setText((String) this.item);
            text.setTextColor(((FavoriteAdapter) this.adapter).textColor);
            return Unit.INSTANCE;
        }
        FileListAdapter fileListAdapter = (FileListAdapter) this.adapter;
        StoredItem storedItem = (StoredItem) this.item;
        ItemFilepickerListBinding binding = ItemFilepickerListBinding.bind(itemView);
        binding.name.setText(storedItem.name);
        binding.name.setTextColor(fileListAdapter.textColor);
        Drawable icon = fileListAdapter.folderIcon;
        if (!storedItem.isDirectory) {
            // For "Photo.JPG" this yields "jpg". Lowering with Locale.ROOT keeps the key the same
            // in every device language, so upper-case extensions find the same icon. A name with
            // no dot yields an empty extension.
            String extension = StringsKt.substringAfterLast(storedItem.name, ".", "").toLowerCase(Locale.ROOT);
            Drawable extensionIcon = (Drawable) fileListAdapter.iconsByExtension.get(extension);
            // When the map has no entry for the extension, the row falls back to the generic
            // fileIcon.
            icon = extensionIcon != null ? extensionIcon : fileListAdapter.fileIcon;
        }
        binding.icon.setImageDrawable(icon);
        return Unit.INSTANCE;
    }
}

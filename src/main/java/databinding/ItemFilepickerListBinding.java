/*
 * Holds a file-picker row's root view with its icon and name views, found once by bind so callers
 * need not look them up again; getRoot meets ViewBinding's contract.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.landetia.galleryapp.R;

/** A row of the file picker (layout item_filepicker_list). */
public final class ItemFilepickerListBinding implements ViewBinding {
    public final View root;
    public final ImageView icon;
    public final TextView name;

    public ItemFilepickerListBinding(View root, ImageView icon, TextView name) {
        this.root = root;
        this.icon = icon;
        this.name = name;
    }

    public static ItemFilepickerListBinding bind(View root) {
        // findViewById yields null for an id the layout lacks, and that null is stored unchanged.
        return new ItemFilepickerListBinding(root, root.findViewById(R.id.filepicker_icon), root.findViewById(R.id.filepicker_name));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

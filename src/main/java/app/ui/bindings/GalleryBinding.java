/*
 * The constructor looks up its three views by id in a root that is already inflated, so that root
 * must be the folders layout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.landetia.commons.views.MyRecyclerView;
import com.landetia.galleryapp.R;

/** The folders page (fragment_folders): the folder list and the two counts under it. */
public final class GalleryBinding implements ViewBinding {
    public final View rootView;
    public final MyRecyclerView recycler;
    public final TextView mediaCountText;
    public final TextView itemCountText;

    public GalleryBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the id is absent, and the field then stays null.
        this.recycler = rootView.findViewById(R.id.folders_list);
        this.mediaCountText = rootView.findViewById(R.id.media_count);
        this.itemCountText = rootView.findViewById(R.id.item_count);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

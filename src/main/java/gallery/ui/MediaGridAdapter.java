/*
 * Binds the media grid's rows. Titles, which are Strings, become plain TextViews. Media become
 * inflated tiles whose layout follows the medium's type. Each tile loads its thumbnail with Glide
 * and shows the check mark only while the fragment's selection holds the medium's path. Taps
 * either change the selection or open the medium. Selection.toggle redraws the whole list, so
 * every tile's check mark is bound again after each change.
 */
package gallery.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.VideoPlayerAction;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import app.models.Medium;
import app.ui.bindings.MediumItemBinding;
import app.ui.bindings.MediumItemBinding2;

/** The media grid's rows: a Medium (photo_item or video_item, checked while selected) or a group's title (a String). */
public final class MediaGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MediaFragment fragment;
    public final ArrayList items;

    public MediaGridAdapter(MediaFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // The view type is the medium's own type code, or 0 for a title; onCreateViewHolder maps 2
        // to video_item and any other nonzero code to photo_item.
        return item instanceof Medium ? ((Medium) item).type : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == 0 ? new TextView(parent.getContext())
                : LayoutInflater.from(parent.getContext()).inflate(viewType == 2 ? R.layout.video_item : R.layout.photo_item, parent, false);
        // A bare anonymous holder is enough because onBindViewHolder looks each view up by id on
        // every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (!(item instanceof Medium)) {
            ((TextView) holder.itemView).setText((String) item);
            return;
        }
        Medium medium = (Medium) item;
        ((TextView) holder.itemView.findViewById(R.id.medium_name)).setText(medium.name);
        Glide.with(fragment).load(new File(medium.path)).centerCrop().into((android.widget.ImageView) holder.itemView.findViewById(R.id.medium_thumbnail));
        // Recycled tiles need this set on every bind, or a check mark from the medium bound before
        // would stay visible.
        holder.itemView.findViewById(R.id.medium_check).setVisibility(fragment.selection.contains(medium.path) ? View.VISIBLE : View.GONE);
        // A favourite is marked; a video's tile shows its length, a picture's names its type, the file's extension.
        if (medium.type == 2) {
            MediumItemBinding2 tile = MediumItemBinding2.bind(holder.itemView);
            tile.favoriteIcon.setVisibility(medium.isFavorite ? View.VISIBLE : View.GONE);
            tile.videoDuration.setText(VideoPlayerAction.formatTime(medium.videoDuration));
        } else {
            MediumItemBinding tile = MediumItemBinding.bind(holder.itemView);
            tile.favoriteIcon.setVisibility(medium.isFavorite ? View.VISIBLE : View.GONE);
            // For "IMG_01.jpg", lastIndexOf gives 6 and substring(7) gives "jpg", shown as "JPG";
            // with no dot, lastIndexOf gives -1 and the whole name is shown. Locale.ROOT keeps the
            // device's language out of the uppercasing.
            tile.fileTypeText.setText(medium.name.substring(medium.name.lastIndexOf('.') + 1).toUpperCase(Locale.ROOT));
        }
        // While selecting, a tap adds or removes the medium; a long press starts the selection.
        holder.itemView.setOnClickListener(v -> {
            // A non-null mode means the selection bar is open.
            if (fragment.selection.mode != null) {
                fragment.selection.toggle(medium.path);
            } else {
                fragment.itemClicked(medium);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Toggle opens the selection bar if none is open yet; returning true consumes the long
            // press, so no click follows it.
            fragment.selection.toggle(medium.path);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

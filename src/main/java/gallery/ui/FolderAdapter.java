package gallery.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landetia.galleryapp.R;

import java.io.File;
import java.util.List;

import app.models.Directory;

/** The folders page's rows (directory_item_grid): name, count and thumbnail; a tap goes to GalleryCallback 4. */
public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FavoritesFragment fragment;
    public final List<Directory> items;

    public FolderAdapter(FavoritesFragment fragment, List<Directory> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.directory_item_grid, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Directory directory = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.dir_name)).setText(directory.name);
        ((TextView) holder.itemView.findViewById(R.id.photo_cnt)).setText(directory.itemCount + " items");
        Glide.with(fragment).load(new File(directory.thumbnail)).centerCrop().into((ImageView) holder.itemView.findViewById(R.id.dir_thumbnail));
        holder.itemView.setOnClickListener(v -> new GalleryCallback(fragment, 4).invoke(directory));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

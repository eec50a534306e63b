package gallery.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landetia.galleryapp.R;

import screens.ScreenFragment;
import theme.ThemeRefresher;

/** Home's folders page (page 0). Until the folder list comes, it shows which folder is open. */
public class FavoritesFragment extends ScreenFragment {
    /** The folder shown: "" for all folders, or a virtual folder such as "favorites". */
    public String currentFolder = "";
    public TextView placeholder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.placeholder = new TextView(requireContext());
        this.placeholder.setId(R.id.folders_placeholder);
        this.placeholder.setGravity(Gravity.CENTER);
        this.placeholder.setTextColor(ThemeRefresher.getTextColor(requireContext()));
        showFolder(this.currentFolder);
        return this.placeholder;
    }

    public void showFolder(String folder) {
        this.currentFolder = folder;
        if (this.placeholder == null) {
            return;
        }
        if (folder.equals("favorites")) {
            this.placeholder.setText(R.string.favorites);
        } else if (folder.equals("recycle_bin")) {
            this.placeholder.setText(R.string.recycle_bin);
        } else {
            this.placeholder.setText(R.string.no_folders_found);
        }
    }
}

package gallery.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landetia.galleryapp.R;

import java.util.ArrayList;

import screens.ScreenFragment;
import theme.ThemeRefresher;

/** Home's all-media page (page 1). Until the media grid comes, it shows a placeholder. */
public class MediaFragment extends ScreenFragment {
    public ArrayList fileList = new ArrayList();
    public int sortOrder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView placeholder = new TextView(requireContext());
        placeholder.setId(R.id.media_placeholder);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(ThemeRefresher.getTextColor(requireContext()));
        placeholder.setText(R.string.no_media_found);
        return placeholder;
    }
}

package gallery.ui;

import androidx.fragment.app.Fragment;

/** The favorites page, as far as TaskRunnable kind 27 needs it. */
public class FavoritesFragment extends Fragment {
}

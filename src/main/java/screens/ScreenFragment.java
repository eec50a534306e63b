package screens;

import androidx.fragment.app.Fragment;

/** A page of Home's pager; Home's toolbar menu follows the page's kind. */
public abstract class ScreenFragment extends Fragment {
}

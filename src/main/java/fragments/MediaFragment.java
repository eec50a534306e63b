package fragments;

import androidx.fragment.app.Fragment;

/** A page of the photo viewer, as far as the viewer's menu (DeferredTask) needs it: how far it is turned. */
public class MediaFragment extends Fragment {
    public int rotationDegrees;
}

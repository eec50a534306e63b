package gallery.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** The media grid page, as far as TaskRunnable kinds 28 and default need it. */
public class MediaFragment extends Fragment {
    public ArrayList fileList = new ArrayList();
    public int sortOrder;
}

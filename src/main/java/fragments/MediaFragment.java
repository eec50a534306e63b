package fragments;

import gallery.ui.GalleryBaseFragment;

/** A page of the photo viewer, as far as the viewer's menu (DeferredTask) needs it: how far it is turned. */
public abstract class MediaFragment extends GalleryBaseFragment {
    public int rotationDegrees;
}

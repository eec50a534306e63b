package gallery.ui;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads GalleryView.VIEW_MODE; the click has no other effect.
        int viewMode = GalleryView.VIEW_MODE;
    }
}

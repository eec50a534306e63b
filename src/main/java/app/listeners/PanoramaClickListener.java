/*
 * Handles three panorama screen buttons, picked by kind; each one reads or flips state held on the
 * PanoramaAction and pushes it to that activity's views.
 */
package app.listeners;

import android.view.View;

import app.misc.NavigationUtils;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.PanoramaAction;

public final class PanoramaClickListener implements View.OnClickListener {
    public final int kind;
    public final PanoramaAction panorama;

    public PanoramaClickListener(PanoramaAction panorama, int kind) {
        this.kind = kind;
        this.panorama = panorama;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Re-applies the activity's current displayMode to the view. This branch does not
                // change the mode itself.
                this.panorama.getBinding().panoramaView.setDisplayMode(this.panorama.displayMode);
                return;
            case 1:
                // The flag is flipped first, and then the view and the explore icon both read the
                // new value.
                this.panorama.pureTouchTracking = !this.panorama.pureTouchTracking;
                this.panorama.getBinding().panoramaView.setPureTouchTracking(this.panorama.pureTouchTracking);
                this.panorama.getBinding().exploreButton.setImageResource(this.panorama.pureTouchTracking ? R.drawable.ic_explore_vector : R.drawable.ic_explore_off_vector);
                return;
            default:
                this.panorama.isFullscreen = !this.panorama.isFullscreen;
                // updateControls runs after the flag flip, so it sees the new fullscreen state
                // before the system UI is hidden or shown.
                this.panorama.updateControls();
                if (this.panorama.isFullscreen) {
                    NavigationUtils.hideSystemUi(this.panorama);
                } else {
                    NavigationUtils.showSystemUi(this.panorama);
                }
                return;
        }
    }
}

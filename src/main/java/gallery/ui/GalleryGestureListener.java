/*
 * Maps double and single taps on a gallery item to GalleryView actions by dividing the item's
 * width into sevenths. A double tap in the leftmost seventh navigates back, in the rightmost
 * forward, and elsewhere toggles zoom. A single tap toggles the bars, except that with side taps
 * enabled the outer sevenths call the listener's onRefresh and refreshList. Both handlers return
 * true, so every tap counts as consumed.
 */
package gallery.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.config.AppPreferences;
import app.ui.bindings.DirectoryItemBinding;

public final class GalleryGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GalleryView owner;
    public final DirectoryItemBinding binding;

    public GalleryGestureListener(GalleryView galleryView, DirectoryItemBinding directoryItemBinding) {
        this.owner = galleryView;
        this.binding = directoryItemBinding;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // getRawX is in screen coordinates while the width is the view's, so the zones line up
        // only when the view starts at the screen's left edge.
        float x = motionEvent.getRawX();
        GalleryView galleryView = this.owner;
        View view = galleryView.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            view = null;
        }
        // The outer sevenths of the width act as previous/next areas.
        int width = view.getWidth();
        // Example: width 700 gives 100; x up to 100 goes back, x from 600 goes forward, and
        // anything between toggles zoom. Integer division makes 706 also give 100.
        int i = width / 7;
        if (x <= i) {
            galleryView.navigate(false);
        } else if (x >= width - i) {
            galleryView.navigate(true);
        } else {
            galleryView.toggleZoom();
        }
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        GalleryView galleryView = this.owner;
        AppPreferences appPreferences = galleryView.preferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
            appPreferences = null;
        }
        if (!appPreferences.isSideTapEnabled()) {
            galleryView.toggleBars();
            return true;
        }
        // The single-tap zones use the drag handle wrapper's width, not the width of the view the
        // double tap reads.
        int width = ((RelativeLayout) this.binding.dragHandleWrapper).getWidth();
        int i = width / 7;
        float x = motionEvent.getRawX();
        if (x <= i) {
            ActionListener actionListener2 = galleryView.listener;
            // Without a listener, edge taps do nothing but still report the tap handled.
            if (actionListener2 != null) {
                actionListener2.onRefresh();
            }
        } else if (x >= width - i) {
            ActionListener actionListener3 = galleryView.listener;
            if (actionListener3 != null) {
                actionListener3.refreshList();
            }
        } else {
            galleryView.toggleBars();
        }
        return true;
    }
}

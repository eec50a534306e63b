/*
 * Routes every touch on a gallery item two ways: to GalleryView.handleTouch only while the
 * thumbnail's gesture controller reports zoom of exactly 1.0, and to the GestureDetector
 * unconditionally. Returning false leaves the event unconsumed, so the view's own touch handling
 * still receives it.
 */
package gallery.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.ui.bindings.DirectoryItemBinding;

import com.alexvasilkov.gestures.views.GestureFrameLayout;

public final class GestureTouchListener implements View.OnTouchListener {
    public final DirectoryItemBinding binding;
    public final GalleryView owner;
    public final GestureDetector gestureDetector;

    public GestureTouchListener(DirectoryItemBinding directoryItemBinding, GalleryView galleryView, GestureDetector gestureDetector) {
        this.binding = directoryItemBinding;
        this.owner = galleryView;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DirectoryItemBinding directoryItemBinding = this.binding;
        // These checks throw if the captured binding, view or detector is null, before any event
        // is handled.
        Intrinsics.checkNotNullParameter(directoryItemBinding, "$this_apply");
        GalleryView galleryView = this.owner;
        Intrinsics.checkNotNullParameter(galleryView, "this$0");
        GestureDetector gestureDetector = this.gestureDetector;
        Intrinsics.checkNotNullParameter(gestureDetector, "$gestureDetector");

        // Touches are forwarded only while the image is not zoomed.
        if (((GestureFrameLayout) directoryItemBinding.thumbnail).getController().getState().getZoom() == 1.0f) {
            Intrinsics.checkNotNull(motionEvent);
            // The zoom test is exact float equality, so a zoom of 1.0001 already counts as zoomed
            // and skips handleTouch.
            galleryView.handleTouch(motionEvent);
        }
        // The detector sees every event, zoomed or not, so tap gestures keep working while zoomed.
        gestureDetector.onTouchEvent(motionEvent);
        return false;
    }
}

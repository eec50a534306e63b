package gallery.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.ui.bindings.DirectoryItemBinding;

import com.alexvasilkov.gestures.GestureFrameLayout;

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
        int viewMode = GalleryView.VIEW_MODE;
        DirectoryItemBinding directoryItemBinding = this.binding;
        ae.b_2.j(directoryItemBinding, "$this_apply");
        GalleryView galleryView = this.owner;
        ae.b_2.j(galleryView, "this$0");
        GestureDetector gestureDetector = this.gestureDetector;
        ae.b_2.j(gestureDetector, "$gestureDetector");

        // Touches are forwarded only while the image is not zoomed.
        if (((GestureFrameLayout) directoryItemBinding.thumbnail).getController().D.e == 1.0f) {
            ae.b_2.g(motionEvent);
            galleryView.handleTouch(motionEvent);
        }
        // The detector receives every event, whether or not the image is zoomed.
        gestureDetector.onTouchEvent(motionEvent);
        return false;
    }
}

/*
 * Runs one of three deferred tasks on a fast scroller, chosen by kind. The tasks attach the
 * handle's touch listener, reset the handle's scale, or reset the handle and popup positions and
 * then call y_3.b with the recycler view. Each task reads views from the scroller's fields and
 * throws if a needed one is still null.
 */
package ui.fastscroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import app.listeners.ScrollerTouchListener;
import kotlin.jvm.internal.Intrinsics;

public final class FastScrollerRunnable implements Runnable {
    /**
     * 0 attaches the touch listener, 1 resets the scale, and any other value resets the positions.
     */
    public final int kind;
    public final RecyclerViewFastScroller scroller;

    public FastScrollerRunnable(RecyclerViewFastScroller scroller, int kind) {
        this.kind = kind;
        this.scroller = scroller;
    }

    /**
     * Every branch first checks the scroller against null, reporting it under the name this$0.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        RecyclerViewFastScroller obj = this.scroller;
        switch (i) {
            case 0:
                RecyclerViewFastScroller recyclerViewFastScroller = obj;
                Intrinsics.checkNotNullParameter(recyclerViewFastScroller, "this$0");
                // The listener is built before the enabled check, so it is created even when it
                // ends up unused.
                ScrollerTouchListener touchListener = new ScrollerTouchListener(5, recyclerViewFastScroller);
                // The listener is attached only while fastScrollEnabled is true; otherwise the task does nothing.
                if (recyclerViewFastScroller.fastScrollEnabled) {
                    View view = recyclerViewFastScroller.handleImageView;
                    if (view != null) {
                        view.setOnTouchListener(touchListener);
                        return;
                    } else {
                        // If handleImageView is still null, this throws UninitializedPropertyAccessException
                        // naming handleImageView, as every similar check below does.
                        Intrinsics.throwUninitializedPropertyAccessException("handleImageView");
                        throw null;
                    }
                }
                return;
            // Restores both axes to full size, so a handle scaled up or down appears at normal
            // size again.
            case 1:
                RecyclerViewFastScroller recyclerViewFastScroller2 = obj;
                Intrinsics.checkNotNullParameter(recyclerViewFastScroller2, "this$0");
                View view2 = recyclerViewFastScroller2.handleImageView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("handleImageView");
                    throw null;
                }
                // handleImageView is read again before setScaleY, so the null check repeats.
                view2.setScaleX(1.0f);
                View view3 = recyclerViewFastScroller2.handleImageView;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("handleImageView");
                    throw null;
                }
                view3.setScaleY(1.0f);
                return;
            default:
                RecyclerViewFastScroller recyclerViewFastScroller3 = obj;
                Intrinsics.checkNotNullParameter(recyclerViewFastScroller3, "this$0");
                Orientation orientation = recyclerViewFastScroller3.g;
                // The switch map turns VERTICAL into case 1 and HORIZONTAL into case 2, and the
                // enum has only these two constants.
                switch (FastScrollerSwitchMaps.$EnumSwitchMapping$0[orientation.ordinal()]) {
                    case 1:
                        View view6 = recyclerViewFastScroller3.handleImageView;
                        if (view6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("handleImageView");
                            throw null;
                        }
                        view6.setX(0.0f);
                        View popupTextView2 = recyclerViewFastScroller3.getPopupTextView();
                        float f;
                        // Layout direction 1 is right-to-left. With the track at x 500 and a popup
                        // 120 wide, right-to-left puts the popup at x 620, and left-to-right puts
                        // it at x 380 so its right edge meets the track's left edge.
                        if (recyclerViewFastScroller3.getResources().getConfiguration().getLayoutDirection() == 1) {
                            View view7 = recyclerViewFastScroller3.trackView;
                            if (view7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trackView");
                                throw null;
                            }
                            f = recyclerViewFastScroller3.getPopupTextView().getWidth() + view7.getX();
                        } else {
                            View view8 = recyclerViewFastScroller3.trackView;
                            if (view8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trackView");
                                throw null;
                            }
                            f = view8.getX() - recyclerViewFastScroller3.getPopupTextView().getWidth();
                        }
                        popupTextView2.setX(f);
                        break;
                    case 2:
                        View view4 = recyclerViewFastScroller3.handleImageView;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("handleImageView");
                            throw null;
                        }
                        // For horizontal only the handle's y is reset, and its x is left as it is.
                        view4.setY(0.0f);
                        View popupTextView = recyclerViewFastScroller3.getPopupTextView();
                        View view5 = recyclerViewFastScroller3.trackView;
                        if (view5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("trackView");
                            throw null;
                        }
                        // The popup's bottom edge is aligned with the track's top, so a track at y
                        // 900 and a popup 60 high give y 840.
                        popupTextView.setY(view5.getY() - recyclerViewFastScroller3.getPopupTextView().getHeight());
                        break;
                }
                // This runs after either branch. If the field n is null, the call is skipped and
                // the exception names recyclerView.
                RecyclerView recyclerView = recyclerViewFastScroller3.n;
                if (recyclerView != null) {
                    recyclerViewFastScroller3.y_3.b(recyclerView, 0, 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
        }
    }
}

/*
 * Tap actions for a GalleryView, taking two Number arguments that are unboxed and then ignored
 * before execute runs the branch for kind. Kind 1 navigates back and any kind other than 0, 1 or 2
 * forward. Kinds 0 and 2 call the listener's onRefresh and refreshList when side taps are enabled
 * and otherwise toggle the bars, mirroring the edge actions of a single tap in
 * GalleryGestureListener.
 */
package gallery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.config.AppPreferences;

/**
 * Gallery view action taking two float arguments; the handled case is chosen by {@code kind}.
 */
public final class ZoomTapTask extends Lambda implements Function2 {
    /**
     * 0 and 2 match the single-tap edge actions, while 1 and the default match double-tap
     * navigation back and forward.
     */
    public final int kind;

    public final GalleryView owner;

    public ZoomTapTask(GalleryView galleryView, int kind) {
        super(2);
        this.kind = kind;
        this.owner = galleryView;
    }

    public final void execute() {
        switch (this.kind) {
            case 0: {
                GalleryView galleryView = this.owner;
                AppPreferences appPreferences = galleryView.preferences;
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    appPreferences = null;
                }
                if (appPreferences.isSideTapEnabled()) {
                    ActionListener actionListener2 = galleryView.listener;
                    // Without a listener, side taps do nothing and the bars are left as they are.
                    if (actionListener2 != null) {
                        actionListener2.onRefresh();
                        return;
                    }
                    return;
                }
                galleryView.toggleBars();
                return;
            }
            case 1: {
                this.owner.navigate(false);
                return;
            }
            case 2: {
                GalleryView galleryView2 = this.owner;
                AppPreferences appPreferences2 = galleryView2.preferences;
                if (appPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    appPreferences2 = null;
                }
                if (appPreferences2.isSideTapEnabled()) {
                    ActionListener actionListener4 = galleryView2.listener;
                    if (actionListener4 != null) {
                        actionListener4.refreshList();
                        return;
                    }
                    return;
                }
                galleryView2.toggleBars();
                return;
            }
            default: {
                this.owner.navigate(true);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).floatValue();
        ((Number) obj2).floatValue();
        // Non-Number arguments throw ClassCastException before execute; their values never affect
        // which action runs.
        execute();
        return Unit.INSTANCE;
    }
}

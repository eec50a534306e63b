/*
 * Small GalleryView updates selected by kind and run through invoke. Kind 0 sets ready, 1 asks the
 * thumbnail's gesture controller to update its state, and 2 may show a hint. Any other kind
 * resolves a tint color for the current medium, stores it, and posts a ViewUpdateRunnable to the
 * activity's UI thread. That tint branch is the only one that switches threads; the others act on
 * whatever thread invokes them.
 */
package gallery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;

import app.config.AppPreferences;
import app.extensions.ActivityUtils;
import app.listeners.ViewUpdateRunnable;
import app.models.Medium;
import app.ui.bindings.DirectoryItemBinding;

import com.alexvasilkov.gestures.views.GestureFrameLayout;

/**
 * Gallery view action without arguments; the handled case is chosen by {@code kind}.
 */
public final class ZoomUpdateTask extends Lambda implements Function0 {
    /**
     * Branch selector for execute, stored once at construction.
     */
    public final int kind;
    public final GalleryView owner;

    /**
     * Kind 0 marks the view ready, 1 calls updateState on the gesture controller, 2 may show a hint, and any
     * other value updates the tint.
     */
    public ZoomUpdateTask(GalleryView galleryView, int kind) {
        super(0);
        // Arity 0 is declared to the Kotlin Lambda base, matching Function0.
        this.kind = kind;
        this.owner = galleryView;
    }

    public final void execute() {
        switch (this.kind) {
            case 0: {
                // Only the flag is set; nothing else is updated here.
                this.owner.ready = true;
                return;
            }
            case 1: {
                GalleryView galleryView = this.owner;
                DirectoryItemBinding directoryItemBinding = galleryView.binding;
                // The binding must be set, or this throws UninitializedPropertyAccessException
                // before the controller is reached.
                if (directoryItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    directoryItemBinding = null;
                }
                ((GestureFrameLayout) directoryItemBinding.thumbnail).getController().updateState();
                return;
            }
            case 2: {
                GalleryView galleryView2 = this.owner;
                // A hint needs autoSkip, isHideBars and not isUnlocked all at once. Example:
                // autoSkip and hidden bars with the view unlocked shows nothing.
                if (galleryView2.autoSkip) {
                    AppPreferences appPreferences = galleryView2.preferences;
                    if (appPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        appPreferences = null;
                    }
                    if (appPreferences.isHideBars()) {
                        AppPreferences appPreferences2 = galleryView2.preferences;
                        if (appPreferences2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                            appPreferences2 = null;
                        }
                        if (!appPreferences2.isUnlocked()) {
                            galleryView2.showHint();
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                Integer color;
                GalleryView galleryView3 = this.owner;
                Context context = galleryView3.getContext();
                // Without a context the medium is never read and the color stays null.
                if (context != null) {
                    Medium medium = galleryView3.currentMedium;
                    if (medium == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMedium");
                        medium = null;
                    }
                    // With a context, currentMedium must be set, or this throws before any color
                    // is resolved.
                    color = ActivityUtils.resolveColor(context, medium.path);
                } else {
                    color = null;
                }
                if (color != null) {
                    galleryView3.tintColor = color.intValue();
                } else {
                    // A null color from either path stores 0 as the tint.
                    galleryView3.tintColor = 0;
                }
                // The view update runs on the UI thread through runOnUiThread. Nothing is posted
                // when getActivity() returns null, though tintColor is already set.
                Activity activity = galleryView3.getActivity();
                if (activity != null) {
                    // ViewUpdateRunnable with kind 3 carries the new tint to the view on the UI
                    // thread.
                    activity.runOnUiThread(new ViewUpdateRunnable(galleryView3, 3));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Returns Unit so the task fits Function0 wherever a no-argument callback is expected.
        execute();
        return Unit.INSTANCE;
    }
}

/*
 * Applies a finished media load to the screen, running as a Runnable on a BadhaDataAction (kind 0)
 * or a MediaFragment (any other kind). Both branches take the same steps in the same order. They
 * stop the swipe refresh spinner and show the two empty placeholders only when the media list is
 * empty and no filters are set. They set the first placeholder's text when it ends up visible, tie
 * the fast scroller to that placeholder being gone, and call the target's onMediaUpdated last. The
 * media list and filter flag are captured at construction, so run applies the values passed then.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import theme.ThemeRefresher;
import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.BadhaDataAction;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import app.databinding.RenameTabBinding;
import gallery.ui.MediaFragment;

import java.util.ArrayList;

public final class MediaRefreshTask implements Runnable {
    /**
     * Only its emptiness is read here; its items are never touched.
     */
    public final ArrayList media;
    /**
     * When true, it suppresses both empty placeholders even if media is empty.
     */
    public final boolean hasFilters;
    public final int kind;
    /**
     * Holds a BadhaDataAction for kind 0 and a MediaFragment otherwise. The cast in run throws
     * ClassCastException on a mismatch.
     */
    public final Object target;

    public MediaRefreshTask(Object target, ArrayList media, boolean hasFilters, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
        this.hasFilters = hasFilters;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Starts true and is cleared when media has items or filters are set. It therefore ends
        // equal to media.isEmpty() && !hasFilters, the same test used for the first placeholder.
        boolean placeholderVisible = true;
        boolean hasFilters = this.hasFilters;
        ArrayList media = this.media;
        Object target = this.target;
        switch (kind) {
            case 0:
                BadhaDataAction badhaDataAction = (BadhaDataAction) target;
                // Both target and media must be non-null, or these Intrinsics checks throw before
                // any view is changed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(badhaDataAction, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "$media");
                badhaDataAction.getBinding().swipeRefresh.setRefreshing(false);
                MyTextView myTextView = badhaDataAction.getBinding().mediaEmptyTextPlaceholder;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myTextView, "mediaEmptyTextPlaceholder");
                // For example, 0 items with hasFilters false passes true for both placeholders.
                // Three items, or 0 items with hasFilters true, passes false for both.
                ThemeRefresher.setVisibleIf(myTextView, media.isEmpty() && !hasFilters);
                MyTextView myTextView2 = badhaDataAction.getBinding().mediaEmptyTextPlaceholder2;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myTextView2, "mediaEmptyTextPlaceholder2");
                if (!media.isEmpty() || hasFilters) {
                    placeholderVisible = false;
                }
                ThemeRefresher.setVisibleIf(myTextView2, placeholderVisible);
                MyTextView myTextView3 = badhaDataAction.getBinding().mediaEmptyTextPlaceholder;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myTextView3, "mediaEmptyTextPlaceholder");
                // The text is set only after visibility has been decided, and only when isVisible
                // reports the first placeholder shown.
                if (ThemeRefresher.isVisible(myTextView3)) {
                    badhaDataAction.getBinding().mediaEmptyTextPlaceholder.setText(badhaDataAction.getString(R.string.no_media_with_filters));
                }
                RecyclerViewFastScroller recyclerViewFastScroller = badhaDataAction.getBinding().mediaFastscroller;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerViewFastScroller, "mediaFastscroller");
                MyTextView myTextView4 = badhaDataAction.getBinding().mediaEmptyTextPlaceholder;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myTextView4, "mediaEmptyTextPlaceholder");
                // The scroller is shown only when isGone reports the first placeholder gone, so it
                // follows that placeholder's final state.
                ThemeRefresher.setVisibleIf(recyclerViewFastScroller, ThemeRefresher.isGone(myTextView4));
                // onMediaUpdated is called last, after every view in this branch has been updated.
                badhaDataAction.onMediaUpdated();
                return;
            default:
                MediaFragment mediaFragment = (MediaFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "$media");
                // RenameTabBinding's generic fields hold this fragment's views: fifthView is the
                // swipe layout, firstView and secondView are the two placeholders, and thirdView
                // is the fast scroller.
                RenameTabBinding renameTabBinding = mediaFragment.binding;
                // binding is read again before each use. If it is null at any read, the exception
                // for binding is thrown and nothing after that point runs, while the view changes
                // already made stay applied.
                if (renameTabBinding != null) {
                    ((SwipeRefreshLayout) renameTabBinding.fifthView).setRefreshing(false);
                    RenameTabBinding renameTabBinding2 = mediaFragment.binding;
                    if (renameTabBinding2 != null) {
                        MyTextView myTextView5 = (MyTextView) renameTabBinding2.firstView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myTextView5, "mediaEmptyTextPlaceholder");
                        ThemeRefresher.setVisibleIf(myTextView5, media.isEmpty() && !hasFilters);
                        RenameTabBinding renameTabBinding3 = mediaFragment.binding;
                        if (renameTabBinding3 != null) {
                            MyTextView myTextView6 = (MyTextView) renameTabBinding3.secondView;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myTextView6, "mediaEmptyTextPlaceholder2");
                            // Derives placeholderVisible the same way as the kind 0 branch.
                            if (!media.isEmpty() || hasFilters) {
                                placeholderVisible = false;
                            }
                            ThemeRefresher.setVisibleIf(myTextView6, placeholderVisible);
                            RenameTabBinding renameTabBinding4 = mediaFragment.binding;
                            if (renameTabBinding4 != null) {
                                MyTextView myTextView7 = (MyTextView) renameTabBinding4.firstView;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myTextView7, "mediaEmptyTextPlaceholder");
                                if (ThemeRefresher.isVisible(myTextView7)) {
                                    RenameTabBinding renameTabBinding5 = mediaFragment.binding;
                                    if (renameTabBinding5 != null) {
                                        ((MyTextView) renameTabBinding5.firstView).setText(mediaFragment.getString(R.string.no_media_with_filters));
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                RenameTabBinding renameTabBinding6 = mediaFragment.binding;
                                if (renameTabBinding6 != null) {
                                    RecyclerViewFastScroller recyclerViewFastScroller2 = (RecyclerViewFastScroller) renameTabBinding6.thirdView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerViewFastScroller2, "mediaFastscroller");
                                    RenameTabBinding renameTabBinding7 = mediaFragment.binding;
                                    if (renameTabBinding7 != null) {
                                        MyTextView myTextView8 = (MyTextView) renameTabBinding7.firstView;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myTextView8, "mediaEmptyTextPlaceholder");
                                        // Finishes the same way as kind 0: the scroller follows
                                        // the first placeholder's gone state, and then
                                        // onMediaUpdated runs.
                                        ThemeRefresher.setVisibleIf(recyclerViewFastScroller2, ThemeRefresher.isGone(myTextView8));
                                        mediaFragment.onMediaUpdated();
                                        return;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}

/*
 * Performs one of four MediaFragment actions chosen by action, as a Runnable that callers hand to
 * runners such as FeatureFlags.post. Action 0 clears the config's pending refresh, reload and
 * rescan flags. Action 1 starts the background media-stamp check (FragmentStepLambda step 1), and
 * action 2 calls loadMedia. Any other value turns on the swipe-to-refresh spinner. In the shown
 * callers, action 2 follows a stamp check that found changes, and action 3 follows an empty load
 * result.
 */
package gallery.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import core.FeatureFlags;
import app.databinding.RenameTabBinding;
import app.config.AppPreferences;

public final class FragmentTask implements Runnable {
    /**
     * 0, 1 and 2 select their own branch; 3 and any other value only show the spinner.
     */
    public final int action;
    public final MediaFragment fragment;

    public FragmentTask(MediaFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        MediaFragment fragment = this.fragment;
        switch(this.action) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The three flags are cleared together; a null mConfig throws at the first read,
                // before any flag changes.
                AppPreferences config = fragment.mConfig;
                if(config == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    throw null;
                }
                config.setPendingRefresh(false);
                AppPreferences config2 = fragment.mConfig;
                if(config2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    throw null;
                }
                config2.setPendingReload(false);
                AppPreferences config3 = fragment.mConfig;
                if(config3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    throw null;
                }
                config3.setPendingRescan(false);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The stamp comparison runs off this thread; if the stamps changed, it posts
                // action 2 back.
                FeatureFlags.runInBackground(new FragmentStepLambda(fragment, 1));
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.loadMedia();
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                RenameTabBinding binding = fragment.binding;
                if(binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeRefreshLayout)binding.fifthView).setRefreshing(true);
            }
        }
    }
}

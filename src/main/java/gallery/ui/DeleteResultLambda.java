/*
 * Handles a two-stage delete of a list of media items, with the step choosing the stage. A
 * non-zero step handles the first boolean result. When that result is true, it asks
 * ThemeRefresher.deleteItems to delete the same items and passes a new step-0 instance as the
 * callback. Step 0 then handles the deletion result. Both stages show the unknown-error toast on
 * false, and invoke unboxes the Boolean and returns Unit.
 */
package gallery.ui;

import com.landetia.galleryapp.R;

import java.util.ArrayList;

import activities.BaseActivity;
import core.FeatureFlags;
import lambdas.ItemPredicate;
import theme.ThemeRefresher;
import app.extensions.ActivityUtils;

public final class DeleteResultLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the post-deletion stage; any other value selects the stage that starts the
     * deletion.
     */
    public final int step;
    public final MediaFragment fragment;
    public final ArrayList items;

    public DeleteResultLambda(MediaFragment fragment, ArrayList items, int step) {
        super(1);
        this.step = step;
        this.fragment = fragment;
        this.items = items;
    }

    public final void onDeleteResult(boolean ok) {
        MediaFragment fragment = this.fragment;
        ArrayList items = this.items;
        switch(this.step) {
            case 0: {
                if(!ok) {
                    ActivityUtils.showToast(R.string.unknown_error_occurred, 0, this.fragment.requireActivity());
                    return;
                }
                // Deleted items leave mMedia and the whole list (fileList, which a search narrows
                // to mMedia) before the list update is scheduled and before the emptiness check.
                kotlin.collections.CollectionsKt.removeAll(fragment.mMedia, new ItemPredicate(items, 1));
                kotlin.collections.CollectionsKt.removeAll(fragment.fileList, new ItemPredicate(items, 1));

                // The background ListRunnable gets the same items and is scheduled before the
                // emptiness check, so it is started even when the activity is about to finish.
                FeatureFlags.runInBackground(new ListRunnable(fragment, items, 0));

                // An empty fileList leaves nothing to show: the folder is removed if empty, its
                // database entry is deleted in the background (FragmentStepLambda step 2), and the
                // activity closes.
                if(fragment.fileList.isEmpty()) {
                    fragment.deleteDirectoryIfEmpty();
                    FeatureFlags.runInBackground(new FragmentStepLambda(fragment, 2));
                    this.fragment.requireActivity().finish();
                }
                return;
            }
            default: {
                if(ok) {
                    // The step-0 instance reuses the same items list, so the lists trimmed
                    // afterwards are trimmed by exactly the items passed to deleteItems.
                    ThemeRefresher.deleteItems((BaseActivity) this.fragment.requireActivity(), items, new DeleteResultLambda(fragment, items, 0));
                    return;
                }
                ActivityUtils.showToast(R.string.unknown_error_occurred, 0, this.fragment.requireActivity());
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object result) {
        // A result that is not a Boolean throws ClassCastException here.
        this.onDeleteResult(((Boolean)result).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}

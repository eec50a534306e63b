package gallery.ui;

import com.landetia.galleryapp.R;

import java.util.ArrayList;

import activities.BaseActivity;
import commonhelpers.FeatureFlags;
import lambdas.ItemPredicate;
import media.ThemeRefresher;
import utils.ActivityUtils;

/**
 * Boolean-result callback. Step 0 handles the outcome of the deletion itself; any other step
 * treats true as confirmation and starts the deletion with a step 0 callback.
 */
public final class DeleteResultLambda extends hf.i_2 implements gf.l_2 {
    public final int step;
    public final GalleryActivity fragment;
    public final ArrayList items;

    public DeleteResultLambda(GalleryActivity fragment, ArrayList items, int step) {
        super(1);
        this.step = step;
        this.fragment = fragment;
        this.items = items;
    }

    public final void onDeleteResult(boolean deletedCount) {
        GalleryActivity fragment = this.fragment;
        ArrayList items = this.items;
        switch(this.step) {
            case 0: {
                if(!deletedCount) {
                    ActivityUtils.showToast(R.string.unknown_error_occurred, 0, com.landetia.galleryapp.R());
                    return;
                }
                // Deleted items leave mMedia before the list update is scheduled and before the
                // emptiness check.
                ve.l_2.T(fragment.mMedia, new ItemPredicate(items, 1));

                FeatureFlags.runTask(new ListRunnable(fragment, items, 0));

                // Once nothing remains, the folder is dropped, its cached entry is deleted, and
                // the screen closes.
                if(fragment.mMedia.isEmpty()) {
                    fragment.deleteDirectoryIfEmpty();
                    FeatureFlags.runTask(new FragmentStepLambda(fragment, 2));
                    com.landetia.galleryapp.R().finish();
                }
                return;
            }
            default: {
                // false shows the same error toast as a failed deletion.
                if(deletedCount) {
                    ThemeRefresher.deleteItems((BaseActivity) com.landetia.galleryapp.R(), items, new DeleteResultLambda(fragment, items, 0));
                    return;
                }
                ActivityUtils.showToast(R.string.unknown_error_occurred, 0, com.landetia.galleryapp.R());
                return;
            }
        }
    }

    @Override
    public final Object b(Object result) {
        this.onDeleteResult(((Boolean)result).booleanValue());
        return ue.m_2.a;
    }
}

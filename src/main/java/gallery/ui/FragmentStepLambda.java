/*
 * Runs deferred work for MediaFragment, selected by an integer step. The work is one of:
 * rebuilding the adapter, comparing media stamps to decide whether to reload, removing directory
 * entries from DirectoryDao, or forcing a fresh load. In the shown callers, steps 1 and 2 are
 * started through FeatureFlags.runInBackground. Step 1 hands any reload back through
 * FeatureFlags.post with FragmentTask action 2. Branches read and write fragment fields directly.
 * A missing binding or mDirectoryDB throws UninitializedPropertyAccessException everywhere except
 * step 2.
 */
package gallery.ui;

import com.landetia.commons.views.MyRecyclerView;

import databases.DirectoryDao;
import app.databinding.RenameTabBinding;
import core.FeatureFlags;

import app.extensions.ActivityUtils;

/**
 * Zero-argument callback whose step picks the work in runStep; invoke() runs it and returns kotlin.Unit.INSTANCE.
 */
public final class FragmentStepLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 3 pick distinct branches; 4 and every other value both clear the adapter and
     * reload.
     */
    public final int step;
    public final MediaFragment fragment;

    public FragmentStepLambda(MediaFragment fragment, int step) {
        super(0);
        this.step = step;
        this.fragment = fragment;
    }

    public final void runStep() {
        MediaFragment fragment = this.fragment;
        switch(this.step) {
            case 0: {
                fragment.refreshLayout();
                RenameTabBinding binding = fragment.binding;
                if(binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MyRecyclerView)binding.fourthView).setAdapter(null);
                fragment.setupAdapter();
                return;
            }
            case 1: {
                long mediaStamp = ActivityUtils.getLatestMediaStamp(this.fragment.requireActivity());
                long dateStamp = ActivityUtils.getLatestMediaDateStamp(this.fragment.requireActivity());
                // Both stamps must equal the stored ones to skip the reload; an unchanged media
                // stamp with a newer date stamp still reloads.
                if(fragment.mLatestMediaStamp == mediaStamp && fragment.mLatestMediaDateStamp == dateStamp) {
                    fragment.onMediaUnchanged();
                    return;
                }
                // The new stamps are stored before the reload is posted, so a later step-1 check
                // with the same stamps goes to onMediaUnchanged.
                fragment.mLatestMediaStamp = mediaStamp;
                fragment.mLatestMediaDateStamp = dateStamp;
                // The reload is not called on this path; it is posted as FragmentTask action 2,
                // which calls loadMedia.
                FeatureFlags.post(new FragmentTask(fragment, 2));
                return;
            }
            case 2: {
                // The exception thrown for a null mDirectoryDB is a RuntimeException, so the catch
                // below swallows it too; this step silently does nothing if the database is unset
                // or the delete fails.
                try {
                    DirectoryDao mDirectoryDB = fragment.mDirectoryDB;
                    if(mDirectoryDB == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDirectoryDB");
                        throw null;
                    }
                    mDirectoryDB.deleteDirectory(fragment.mPath);
                }
                catch(Exception ignored) {
                }
                return;
            }
            case 3: {
                DirectoryDao mDirectoryDB1 = fragment.mDirectoryDB;
                if(mDirectoryDB1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDirectoryDB");
                    throw null;
                }
                // Unlike step 2, a failure here is not caught and propagates to the caller.
                mDirectoryDB1.deleteDirectory("favorites");
                return;
            }
            case 4: {
                // mItemsLoaded is cleared before loadMedia, so the list counts as not loaded while
                // the new load runs.
                fragment.mItemsLoaded = false;
                RenameTabBinding binding1 = fragment.binding;
                if(binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MyRecyclerView)binding1.fourthView).setAdapter(null);
                fragment.loadMedia();
                return;
            }
            // Same work as step 4.
            default: {
                fragment.mItemsLoaded = false;
                RenameTabBinding binding2 = fragment.binding;
                if(binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MyRecyclerView)binding2.fourthView).setAdapter(null);
                fragment.loadMedia();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        this.runStep();
        return kotlin.Unit.INSTANCE;
    }
}

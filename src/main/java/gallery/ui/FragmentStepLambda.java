package gallery.ui;

import com.landetia.commons.views.MyRecyclerView;

import database.DirectoryDatabase;
import app.databinding.RenameTabBinding;
import executors.BackgroundExecutor;
import utils.ActivityUtils;

/**
 * Zero-argument callback whose step picks the work in runStep; c() runs it and returns ue.m_2.a.
 */
public final class FragmentStepLambda extends hf.i_2 implements gf.a_2 {
    public final int step;
    public final GalleryActivity fragment;

    public FragmentStepLambda(GalleryActivity fragment, int step) {
        super(0);
        this.step = step;
        this.fragment = fragment;
    }

    public final void runStep() {
        GalleryActivity fragment = this.fragment;
        switch(this.step) {
            case 0: {
                fragment.refreshLayout();
                RenameTabBinding binding = fragment.binding;
                if(binding == null) {
                    ae.b_2.P("binding");
                    throw null;
                }
                ((MyRecyclerView)binding.renameTabPatternValueLayout).setAdapter(null);
                fragment.setupAdapter();
                return;
            }
            case 1: {
                // A change in either stamp triggers a reload; only then are the stored values
                // replaced.
                long mediaStamp = ActivityUtils.getLatestMediaStamp(com.landetia.galleryapp.R());
                long dateStamp = ActivityUtils.getLatestMediaDateStamp(com.landetia.galleryapp.R());
                if(fragment.mLatestMediaStamp == mediaStamp && fragment.mLatestMediaDateStamp == dateStamp) {
                    fragment.onMediaUnchanged();
                    return;
                }
                // The stamps are stored before the reload is posted, so a repeat check during
                // loading sees no change and calls onMediaUnchanged instead of queuing a second
                // load.
                fragment.mLatestMediaStamp = mediaStamp;
                fragment.mLatestMediaDateStamp = dateStamp;
                BackgroundExecutor.post(new FragmentTask(fragment, 2));
                return;
            }
            case 2: {
                // Any failure is swallowed here, including a missing mDirectoryDB, because that
                // check sits inside the try.
                try {
                    DirectoryDatabase mDirectoryDB = fragment.mDirectoryDB;
                    if(mDirectoryDB == null) {
                        ae.b_2.P("mDirectoryDB");
                        throw null;
                    }
                    mDirectoryDB.deleteDirectory(fragment.mPath);
                }
                catch(Exception ignored) {
                }
                return;
            }
            case 3: {
                DirectoryDatabase mDirectoryDB1 = fragment.mDirectoryDB;
                if(mDirectoryDB1 == null) {
                    ae.b_2.P("mDirectoryDB");
                    throw null;
                }
                // Unlike step 2, a failure deleting "favorites" is not caught.
                mDirectoryDB1.deleteDirectory("favorites");
                return;
            }
            case 4: {
                // Step 4 and any higher step share this work: clear mItemsLoaded and detach the
                // adapter before loadMedia.
                fragment.mItemsLoaded = false;
                RenameTabBinding binding1 = fragment.binding;
                if(binding1 == null) {
                    ae.b_2.P("binding");
                    throw null;
                }
                ((MyRecyclerView)binding1.renameTabPatternValueLayout).setAdapter(null);
                fragment.loadMedia();
                return;
            }
            default: {
                fragment.mItemsLoaded = false;
                RenameTabBinding binding2 = fragment.binding;
                if(binding2 == null) {
                    ae.b_2.P("binding");
                    throw null;
                }
                ((MyRecyclerView)binding2.renameTabPatternValueLayout).setAdapter(null);
                fragment.loadMedia();
                return;
            }
        }
    }

    @Override
    public final Object c() {
        this.runStep();
        return ue.m_2.a;
    }
}

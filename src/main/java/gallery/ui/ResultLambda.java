package gallery.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landetia.commons.views.MyRecyclerView;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.NotePageAction;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import activities.BaseActivity;
import commonhelpers.BaseConfig;
import commonhelpers.FeatureFlags;
import config.AppConfig;
import app.databinding.RenameTabBinding;
import executors.BackgroundExecutor;
import files.FileOperations;
import helpers.MediaPermissions;
import lambdas.WallpaperTarget;
import media.ThemeRefresher;
import models.MediaItem;
import app.misc.NavigationUtils;
import utils.ActivityUtils;

/**
 * Dispatches on step: 0 and 4 receive a loaded item list, 1 and 5 or higher a permission result, 2
 * a clicked item, and 3 a number that triggers a full reload.
 */
public final class ResultLambda extends hf.i_2 implements gf.l_2 {
    public final int step;
    public final GalleryActivity fragment;

    public ResultLambda(GalleryActivity fragment, int step) {
        super(1);
        this.step = step;
        this.fragment = fragment;
    }

    public final void onItemsResult(ArrayList it) {
        switch(this.step) {
            case 0: {
                ae.b_2.j(it, "it");
                // An empty list posts FragmentTask code 3, which only turns the spinner on;
                // onItemsLoaded runs either way.
                if(it.isEmpty()) {
                    BackgroundExecutor.post(new FragmentTask(this.fragment, 3));
                }
                else {
                    GalleryActivity.onMediaReceived(this.fragment, it, true);
                }

                this.fragment.onItemsLoaded();
                return;
            }
            default: {
                ae.b_2.j(it, "it");
                // Step 4 hands the list to ListRunnable code 1.
                FeatureFlags.runTask(new ListRunnable(this.fragment, it, 1));
                return;
            }
        }
    }

    @Override
    public final Object b(Object result) {
        GalleryActivity fragment = this.fragment;
        switch(this.step) {
            case 0: 
            case 4: {
                this.onItemsResult(((ArrayList)result));
                return ue.m_2.a;
            }
            case 1: {
                this.onPermissionResult(((Boolean)result).booleanValue());
                return ue.m_2.a;
            }
            case 2: {
                ae.b_2.j(result, "it");
                // Results that are not a MediaItem, or that arrive while the activity is
                // finishing, are ignored.
                if(result instanceof MediaItem && (!com.landetia.galleryapp.R().isFinishing())) {
                    String path = ((MediaItem)result).path;
                    ThemeRefresher.hideKeyboard(com.landetia.galleryapp.R());
                    if(com.landetia.galleryapp.R().getIntent().getBooleanExtra("set_wallpaper_intent", false)) {
                        ActivityUtils.showToast(R.string.setting_wallpaper, 0, com.landetia.galleryapp.R());
                        int wallpaperWidth = com.landetia.galleryapp.R().getWallpaperDesiredMinimumWidth();
                        int wallpaperHeight = com.landetia.galleryapp.R().getWallpaperDesiredMinimumHeight();
                        // Width is scaled by the width-to-height ratio and truncated to int: 2160
                        // by 1080 gives a target of 4320 by 1080.
                        k6.g_2 options = (k6.g_2)((k6.g_2)new k6.g_2().l(((int)(((float)wallpaperWidth) * (((float)wallpaperWidth) / ((float)wallpaperHeight)))), wallpaperHeight)).g();
                        i6.n_2 retriever = com.bumptech.glide.b_2.b(fragment.i());
                        Objects.requireNonNull(retriever);
                        // Loading needs the fragment's context, so a detached fragment throws
                        // here.
                        if(fragment.i() == null) {
                            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                        }

                        char[] charTable = o6.o_2.a;
                        com.bumptech.glide.m_2 glide;
                        // Off the main thread the request is built from the application context;
                        // on the main thread it is built from the fragment and its manager.
                        if(Looper.myLooper() != Looper.getMainLooper()) {
                            glide = retriever.b(fragment.i().getApplicationContext());
                        }
                        else {
                            if(fragment.g() != null) {
                                retriever.c.c(fragment.g());
                            }
                            o1.i0_2 fragmentManager = fragment.h();
                            Context context = fragment.i();
                            com.bumptech.glide.b_2 glideInstance = com.bumptech.glide.b_2.a(context.getApplicationContext());
                            glide = retriever.d.a(context, glideInstance, fragment.O, fragmentManager, fragment.z());
                        }
                        com.bumptech.glide.j_2 load = glide.g().I(new File(path)).A(options);
                        load.F(new WallpaperTarget(1, fragment), null, load, o6.g_2.a);
                    }
                    else {
                        // Set before leaving the screen, for both media and non-media paths.
                        fragment.mOpenedMedia = true;
                        if(NavigationUtils.isMediaPath(path)) {
                            HashMap extras = new HashMap();
                            // show_favorites is true only when mPath is exactly "favorites"; the
                            // other two extras are added only when true.
                            extras.put("show_favorites", ae.b_2.a(fragment.mPath, "favorites"));
                            if(of.j_2.k1(path, FileOperations.getRecycleBinPath(com.landetia.galleryapp.R()), false)) {
                                extras.put("is_in_recycle_bin", Boolean.TRUE);
                            }

                            if(fragment.shouldSkipAuthentication()) {
                                extras.put("skip_authentication", Boolean.TRUE);
                            }

                            NavigationUtils.openPath(com.landetia.galleryapp.R(), path, false, extras);
                        }
                        else {
                            // Non-media paths open NotePageAction, carrying the current view flags
                            // and the path.
                            Intent intent = new Intent(fragment.g(), NotePageAction.class);
                            intent.putExtra("skip_authentication", fragment.shouldSkipAuthentication());
                            intent.putExtra("path", path);
                            intent.putExtra("show_all", fragment.mShowAll);
                            intent.putExtra("show_favorites", ae.b_2.a(fragment.mPath, "favorites"));
                            intent.putExtra("show_recycle_bin", ae.b_2.a(fragment.mPath, "recycle_bin"));
                            intent.putExtra("is_from_gallery", true);
                            fragment.Z(intent);
                        }
                    }
                }

                return ue.m_2.a;
            }
            case 3: {
                ((Number)result).intValue();
                fragment.mItemsLoaded = false;
                RenameTabBinding binding = fragment.binding;
                if(binding != null) {
                    ((SwipeRefreshLayout)binding.renamePatternTablayoutDivider).setRefreshing(true);
                    ((MyRecyclerView)binding.renameTabPatternValueLayout).setAdapter(null);
                    fragment.loadMedia();
                    return ue.m_2.a;
                }

                ae.b_2.P("binding");
                throw null;
            }
            default: {
                this.onPermissionResult(((Boolean)result).booleanValue());
                return ue.m_2.a;
            }
        }
    }

    public final void onPermissionResult(boolean permission) {
        GalleryActivity fragment = this.fragment;
        switch(this.step) {
            case 1: {
                // Step 1: once granted, the required media permissions are requested with a step 5
                // callback; a denial closes the activity.
                if(permission) {
                    ((BaseActivity) com.landetia.galleryapp.R()).handlePermissions(MediaPermissions.getRequired(), new ResultLambda(fragment, 5));
                }
                else {
                    com.landetia.galleryapp.R().finish();
                }

                return;
            }
            default: {
                // When granted, loads media and refreshes the layout; mConfig is needed only when
                // mPath is neither "favorites" nor "recycle_bin". When denied, shows a toast and
                // closes.
                if(permission) {
                    String title;
                    if(ae.b_2.a(fragment.mPath, "favorites")) {
                        title = fragment.u(R.string.favorites);
                    }
                    else if(ae.b_2.a(fragment.mPath, "recycle_bin")) {
                        title = fragment.u(R.string.recycle_bin);
                    }
                    else {
                        BaseConfig config = fragment.mConfig;
                        if(config == null) {
                            ae.b_2.P("mConfig");
                            throw null;
                        }
                        title = ae.b_2.a(fragment.mPath, config.getUsbPath()) ? fragment.u(R.string.usb) : AppConfig.getFolderTitle(com.landetia.galleryapp.R(), fragment.mPath);
                    }

                    ae.b_2.g(title);
                    fragment.loadMedia();
                    fragment.refreshLayout();
                    return;
                }

                ActivityUtils.showToast(R.string.no_storage_permissions, 0, com.landetia.galleryapp.R());
                com.landetia.galleryapp.R().finish();
                return;
            }
        }
    }
}

/*
 * Handles a single-argument callback result for MediaFragment, with the step deciding how the
 * result is read. Steps 0 and 4 take the loaded item list, step 2 a clicked item, and step 3 a
 * number. Steps 1 and 5, and any other value, take a permission Boolean. Step 1 chains into step 5
 * by requesting the required media permissions with a new step-5 instance, and step 5 loads media
 * once permission is granted. Step 2 either loads the picked image as wallpaper or opens the item.
 * Every branch returns Unit.
 */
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
import app.config.AppPreferences;
import core.FeatureFlags;
import app.config.AppConfig;
import app.databinding.RenameTabBinding;

import storage.FileOperations;
import helpers.MediaPermissions;
import lambdas.WallpaperTarget;
import theme.ThemeRefresher;
import app.models.Medium;
import app.misc.NavigationUtils;
import app.extensions.ActivityUtils;

public final class ResultLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Decides both how invoke casts its argument and which branch onItemsResult and
     * onPermissionResult take.
     */
    public final int step;
    public final MediaFragment fragment;

    public ResultLambda(MediaFragment fragment, int step) {
        super(1);
        this.step = step;
        this.fragment = fragment;
    }

    public final void onItemsResult(ArrayList it) {
        switch(this.step) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // An empty list only shows the refresh spinner (FragmentTask action 3);
                // onItemsLoaded runs in both cases.
                if(it.isEmpty()) {
                    FeatureFlags.post(new FragmentTask(this.fragment, 3));
                }
                else {
                    MediaFragment.onMediaReceived(this.fragment, it, true);
                }

                this.fragment.onItemsLoaded();
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Step 4 does not update the fragment here; it hands the list to a background
                // ListRunnable in mode 1.
                FeatureFlags.runInBackground(new ListRunnable(this.fragment, it, 1));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object result) {
        MediaFragment fragment = this.fragment;
        switch(this.step) {
            case 0: 
            case 4: {
                this.onItemsResult(((ArrayList)result));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.onPermissionResult(((Boolean)result).booleanValue());
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // Results that are not a Medium, or that arrive while the activity is
                // finishing, are ignored.
                if(result instanceof Medium && (!this.fragment.requireActivity().isFinishing())) {
                    String path = ((Medium)result).path;
                    ThemeRefresher.prepareForLaunch(this.fragment.requireActivity());
                    // A wallpaper-setting request loads the picked file as a bitmap into
                    // WallpaperTarget instead of opening it.
                    if(MediaFragment.isSetWallpaperRequest(this.fragment.requireActivity())) {
                        ActivityUtils.showToast(R.string.setting_wallpaper, 0, this.fragment.requireActivity());
                        int wallpaperWidth = this.fragment.requireActivity().getWallpaperDesiredMinimumWidth();
                        int wallpaperHeight = this.fragment.requireActivity().getWallpaperDesiredMinimumHeight();
                        // The width is scaled again by the width/height ratio: a 2160x1920 desired
                        // minimum gives an override of 2430x1920, then a center crop.
                        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().override(((int)(((float)wallpaperWidth) * (((float)wallpaperWidth) / ((float)wallpaperHeight)))), wallpaperHeight).centerCrop();
                        com.bumptech.glide.Glide.with(fragment).asBitmap().load(new File(path)).apply(options).into(new WallpaperTarget(1, fragment));
                    }
                    else {
                        // mOpenedMedia is set before both launch paths, for video and for other
                        // items.
                        fragment.mOpenedMedia = true;
                        if(NavigationUtils.isVideoPath(path)) {
                            HashMap extras = new HashMap();
                            // show_favorites is true only when the current folder is the favorites
                            // path.
                            extras.put("show_favorites", kotlin.jvm.internal.Intrinsics.areEqual(fragment.mPath, "favorites"));
                            // A case-sensitive prefix match on the recycle bin path adds
                            // is_in_recycle_bin; otherwise the extra is absent rather than false.
                            if(kotlin.text.StringsKt.startsWith(path, FileOperations.getRecycleBinPath(this.fragment.requireActivity()), false)) {
                                extras.put("is_in_recycle_bin", Boolean.TRUE);
                            }

                            if(fragment.shouldSkipAuthentication()) {
                                extras.put("skip_authentication", Boolean.TRUE);
                            }

                            NavigationUtils.openPath(this.fragment.requireActivity(), path, false, extras);
                        }
                        else {
                            // Non-video items open NotePageAction with the path and the fragment's
                            // show-all, favorites and recycle-bin state, always marked as coming
                            // from the gallery.
                            Intent intent = new Intent(fragment.getActivity(), NotePageAction.class);
                            intent.putExtra("skip_authentication", fragment.shouldSkipAuthentication());
                            intent.putExtra("path", path);
                            intent.putExtra("show_all", fragment.mShowAll);
                            intent.putExtra("show_favorites", kotlin.jvm.internal.Intrinsics.areEqual(fragment.mPath, "favorites"));
                            intent.putExtra("show_recycle_bin", kotlin.jvm.internal.Intrinsics.areEqual(fragment.mPath, "recycle_bin"));
                            intent.putExtra("is_from_gallery", true);
                            fragment.startActivity(intent);
                        }
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ((Number)result).intValue();
                fragment.mItemsLoaded = false;
                RenameTabBinding binding = fragment.binding;
                // The spinner is turned on, the adapter detached, then loadMedia runs; a null
                // binding throws after mItemsLoaded was already cleared.
                if(binding != null) {
                    ((SwipeRefreshLayout)binding.fifthView).setRefreshing(true);
                    ((MyRecyclerView)binding.fourthView).setAdapter(null);
                    fragment.loadMedia();
                    return kotlin.Unit.INSTANCE;
                }

                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                this.onPermissionResult(((Boolean)result).booleanValue());
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public final void onPermissionResult(boolean permission) {
        MediaFragment fragment = this.fragment;
        switch(this.step) {
            case 1: {
                if(permission) {
                    ((BaseActivity) this.fragment.requireActivity()).handlePermissions(MediaPermissions.getRequired(), new ResultLambda(fragment, 5));
                }
                else {
                    // Unlike the default branch, a false result closes the activity without a
                    // toast.
                    this.fragment.requireActivity().finish();
                }

                return;
            }
            default: {
                if(permission) {
                    String title;
                    if(kotlin.jvm.internal.Intrinsics.areEqual(fragment.mPath, "favorites")) {
                        title = fragment.getString(R.string.favorites);
                    }
                    else if(kotlin.jvm.internal.Intrinsics.areEqual(fragment.mPath, "recycle_bin")) {
                        title = fragment.getString(R.string.recycle_bin);
                    }
                    else {
                        AppPreferences config = fragment.mConfig;
                        if(config == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                            throw null;
                        }
                        title = kotlin.jvm.internal.Intrinsics.areEqual(fragment.mPath, config.getUsbPath()) ? fragment.getString(R.string.usb) : AppConfig.getFolderTitle(this.fragment.requireActivity(), fragment.mPath);
                    }

                    kotlin.jvm.internal.Intrinsics.checkNotNull(title);
                    fragment.loadMedia();
                    fragment.refreshLayout();
                    return;
                }

                // A denied permission shows no_storage_permissions, then closes the activity.
                ActivityUtils.showToast(R.string.no_storage_permissions, 0, this.fragment.requireActivity());
                this.fragment.requireActivity().finish();
                return;
            }
        }
    }
}

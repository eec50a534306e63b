/*
 * Receives Glide's decoded bitmap, sets it as the system wallpaper through WallpaperManager and
 * closes the fragment's activity, which reports RESULT_OK only when setting succeeded.
 */
package lambdas;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import gallery.ui.MediaFragment;

/** Receives the loaded bitmap of a set-wallpaper request: sets it and closes the request's screen. */
public final class WallpaperTarget extends CustomTarget<Bitmap> {
    public final MediaFragment fragment;

    public WallpaperTarget(int kind, MediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Activity activity = this.fragment.getActivity();
        // The fragment may have left its activity by the time the load ends; then nothing is set
        // or closed.
        if (activity == null) {
            return;
        }
        try {
            WallpaperManager.getInstance(activity).setBitmap(resource);
            activity.setResult(Activity.RESULT_OK);
        } catch (Exception e) {
            app.extensions.ActivityUtils.showError(activity, e);
        }
        // The activity closes either way; after a failure the error is shown first and RESULT_OK
        // is not set.
        activity.finish();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}

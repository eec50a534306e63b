package clicks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.landetia.galleryapp.R;

import app.extensions.ActivityUtils;
import app.ui.bindings.HomeBinding;

/**
 * Click handlers chosen by kind. 15: a screen's toolbar back arrow goes back. 16: Home's camera
 * button opens the camera app. 17: Home's navigation icon opens the drawer. 21: the feedback
 * screen's Cancel closes it.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 15:
                ((Activity) this.target).onBackPressed();
                return;
            case 16:
                Activity activity = (Activity) this.target;
                try {
                    activity.startActivity(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
                } catch (ActivityNotFoundException e) {
                    ActivityUtils.showToast(R.string.no_app_found, 0, activity);
                }
                return;
            case 17:
                ((HomeBinding) this.target).drawerLayout.openDrawer(GravityCompat.START);
                return;
            case 21:
                ((Activity) this.target).finish();
                return;
            default:
                return;
        }
    }
}

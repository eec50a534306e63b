/*
 * Builds and shows a two-button rating prompt as soon as it is constructed. Rate records
 * was_app_rated in the app's preferences and then opens the store page for this package. Later
 * only closes the dialog.
 */
package dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.landetia.galleryapp.R;

import app.extensions.ActivityUtils;

/** Asks the user to rate the app. Rating opens the app's store page and stops the prompt. */
public final class RateDialog {
    public final Activity activity;
    public final AlertDialog dialog;

    public RateDialog(Activity activity) {
        this.activity = activity;
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_us)
                .setMessage(R.string.rate_us_prompt)
                .setPositiveButton(R.string.rate, (dialog, which) -> rate())
                .setNegativeButton(R.string.later, null)
                .show();
    }

    private void rate() {
        // The flag is saved before the store is opened, so it stays set even when no app can open
        // the market link.
        ActivityUtils.getConfig(this.activity).prefs.edit().putBoolean("was_app_rated", true).apply();
        try {
            // The market: scheme needs an installed store app to handle it, and the id is this
            // app's own package name.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // When no activity can open the link, a short toast is shown in place of the store
            // page.
            ActivityUtils.showToast(R.string.no_app_found, 0, this.activity);
        }
    }
}

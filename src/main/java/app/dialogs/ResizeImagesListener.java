package app.dialogs;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import dialogs.ResizeImagesState;
import app.resize.ResizeTask;
import belverix.TaskRunner;
import core.FeatureFlags;
import kotlin.Unit;

/**
 * OK of the resize-multiple-images dialog: with a factor from 1 to 100 (percent) each image is
 * scaled by it in place, the progress bar moving one step per image; then the dialog closes and
 * its callback runs. Any other text leaves the dialog open.
 */
public final class ResizeImagesListener implements View.OnClickListener {
    public final ResizeImagesState holder;
    public final AlertDialog dialog;
    public final Button positive;
    public final Button negative;

    public ResizeImagesListener(ResizeImagesState holder, AlertDialog dialog, Button positive, Button negative) {
        this.holder = holder;
        this.dialog = dialog;
        this.positive = positive;
        this.negative = negative;
    }

    @Override
    public void onClick(View view) {
        String text = String.valueOf(((TextInputEditText) this.holder.factorInput).getText());
        int factor;
        try {
            factor = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return;
        }
        if (factor < 1 || factor > 100) {
            return;
        }
        this.positive.setEnabled(false);
        this.negative.setEnabled(false);
        Activity activity = (Activity) this.holder.activity;
        List paths = (List) this.holder.paths;
        List sizes = (List) this.holder.sizes;
        LinearProgressIndicator progress = (LinearProgressIndicator) this.holder.progressBar;
        FeatureFlags.runInBackground(() -> {
            for (int i = 0; i < paths.size(); i++) {
                String path = (String) paths.get(i);
                Point size = (Point) sizes.get(i);
                Point newSize = new Point(Math.max(1, size.x * factor / 100), Math.max(1, size.y * factor / 100));
                new ResizeTask(path, null, path, newSize, () -> Unit.INSTANCE).invoke();
                int done = i + 1;
                activity.runOnUiThread(() -> progress.setProgress(done));
            }
            // Dismisses the dialog and runs its callback.
            activity.runOnUiThread(new TaskRunner(26, this.holder));
            return Unit.INSTANCE;
        });
    }
}

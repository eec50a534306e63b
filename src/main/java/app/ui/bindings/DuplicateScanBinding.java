package app.ui.bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of activity_duplicate_photo_scan. titleText is percentageText, subtitleText is
 * progressbarmessage, similarSection is the progress section rlProgerss, statusText is
 * scanningduplicatetext and startButton is txt_scan_now.
 */
public final class DuplicateScanBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LottieAnimationView scanAnimation;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final TextView subtitleText;
    public final RelativeLayout similarSection;
    public final TextView statusText;
    public final MaterialToolbar topToolbar;
    public final TextView startButton;

    public DuplicateScanBinding(
            RelativeLayout root,
            LottieAnimationView scanAnimation,
            TextView titleText,
            ProgressBar progressBar,
            TextView subtitleText,
            RelativeLayout similarSection,
            TextView statusText,
            MaterialToolbar topToolbar,
            TextView startButton) {
        this.root = root;
        this.scanAnimation = scanAnimation;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.similarSection = similarSection;
        this.statusText = statusText;
        this.topToolbar = topToolbar;
        this.startButton = startButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}

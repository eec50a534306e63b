/*
 * Holds the duplicate scan screen's views, all set once by the constructor. They are the scanning
 * section's animation, texts and progress bar, the toolbar and the start button. getRoot returns
 * the RelativeLayout root that stands for the whole layout.
 */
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
 * Binding of activity_duplicate_photo_scan. timeText is progressbarmessage, scanningLayout is the
 * progress section rlProgerss, statusText is scanningduplicatetext and startButton is
 * txt_scan_now.
 */
public final class DuplicateScanBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LottieAnimationView scanAnimation;
    public final TextView percentageText;
    public final ProgressBar progressBar;
    public final TextView timeText;
    public final RelativeLayout scanningLayout;
    public final TextView statusText;
    public final MaterialToolbar topToolbar;
    public final TextView startButton;

    /**
     * Takes nine views in declaration order. Four TextViews and two RelativeLayouts share types,
     * so swapping two of them still compiles but binds the wrong view.
     */
    public DuplicateScanBinding(
            RelativeLayout root,
            LottieAnimationView scanAnimation,
            TextView percentageText,
            ProgressBar progressBar,
            TextView timeText,
            RelativeLayout scanningLayout,
            TextView statusText,
            MaterialToolbar topToolbar,
            TextView startButton) {
        this.root = root;
        this.scanAnimation = scanAnimation;
        this.percentageText = percentageText;
        this.progressBar = progressBar;
        this.timeText = timeText;
        this.scanningLayout = scanningLayout;
        this.statusText = statusText;
        this.topToolbar = topToolbar;
        this.startButton = startButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outermost view of the layout, not scanningLayout, which is only the progress
        // section.
        return root;
    }
}

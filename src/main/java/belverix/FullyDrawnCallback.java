package belverix;

import fragments.ThemedActivity;
import functions.DirectoryCallbackTask;

/**
 * Task that reports the activity as fully drawn. invoke() always returns null.
 */
public final class FullyDrawnCallback implements DirectoryCallbackTask {
    public final HostActivity activity;

    public FullyDrawnCallback(ThemedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}

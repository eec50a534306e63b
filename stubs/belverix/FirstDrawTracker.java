// Stand-in for androidx.activity's ReportFullyDrawnExecutor (activity 1.8, which does not link here):
// the action waiting for the first draw, and the activity whose decor view it waits on.
package belverix;

import android.app.Activity;
import android.view.ViewTreeObserver;

public final class FirstDrawTracker implements Runnable, ViewTreeObserver.OnDrawListener {
    public Runnable pendingAction;
    public Activity activity;

    /** Runs the waiting action once. */
    @Override
    public void run() {
        Runnable action = pendingAction;
        if (action != null) {
            pendingAction = null;
            action.run();
        }
    }

    @Override
    public void onDraw() {
        run();
    }
}

// Stand-in for androidx.activity's ReportFullyDrawnExecutor (activity 1.8, which does not link here):
// the action waiting for the first draw.
package belverix;

public final class FirstDrawTracker {
    public Runnable pendingAction;
}

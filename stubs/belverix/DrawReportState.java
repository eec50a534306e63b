// Stand-in for androidx.activity.FullyDrawnReporter (activity 1.7+, which does not link here).
package belverix;

import kotlin.jvm.functions.Function0;

public final class DrawReportState {
    public final Object lock = new Object();
    public boolean posted;
    public int reporterCount;
    public boolean reported;
    public Function0 onReady;

    /** Marks the screen as fully drawn once. */
    public void finish() {
        reported = true;
    }
}

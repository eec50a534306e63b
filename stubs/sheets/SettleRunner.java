// Stand-in for Material SideSheetBehavior's StateSettlingTracker (material 1.8+).
package sheets;

public final class SettleRunner {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settle(int state) {
        targetState = state;
        posted = true;
    }
}

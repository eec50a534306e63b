// Stand-in for the app's billing state (the store's billing service can't run here): it answers unpaid.
package access;

public final class PurchaseState {
    /** Only a test's own call may set it. */
    public static boolean granted = false;

    private PurchaseState() {
    }

    public static boolean isGranted() {
        return granted;
    }
}

// Stand-in for firebase-installations' FirebaseInstallations as belverix.TaskRunner kind 22 reaches into it: its lock
// and its refresh, which reaches no network here. firebase-installations 17.0.1 is served (not in the build), but it
// keeps both private, so this stays.
package installations;

public final class InstallationsManager {
    public static final Object LOCK = new Object();
    public int refreshCount;

    public void refresh(boolean forceRefresh) {
        refreshCount++;
    }
}

// Stand-in for Firebase Installations' FirebaseInstallations (Firebase is not served): no network.
package installations;

public final class InstallationsManager {
    public static final Object LOCK = new Object();
    public int refreshCount;

    public void refresh(boolean forceRefresh) {
        refreshCount++;
    }
}

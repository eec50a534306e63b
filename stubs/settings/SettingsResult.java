// Stand-in for Crashlytics' app settings (Crashlytics is not served).
package settings;

public class SettingsResult {
    public SettingsResult(long expiresAt, SessionConfig session, FeatureFlags features, double onDemandRate, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
    }
}

// Stand-in for Crashlytics' feature flags settings (Crashlytics is not served).
package settings;

public class FeatureFlags {
    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
    }
}

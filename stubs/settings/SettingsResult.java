// Stand-in for Crashlytics' app settings (Crashlytics is not served).
package settings;

public class SettingsResult {
}

// Stand-in for Crashlytics' settings provider (Crashlytics is not served), as app.analytics.InitTask hands it on.
package listeners;

public interface SettingsProvider {
}

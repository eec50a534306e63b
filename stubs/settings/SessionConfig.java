// Stand-in for Crashlytics' session settings (Crashlytics is not served).
package settings;

public class SessionConfig {
    public SessionConfig(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int a, int b) {
    }
}

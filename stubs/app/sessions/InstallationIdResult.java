// Stand-in for Firebase Sessions' InstallationId (firebase-sessions was not served at the version tried, 1.0.0).
package app.sessions;

public class InstallationIdResult {
    public final String id;
    public final String token;

    public InstallationIdResult(String id, String token) {
        this.id = id;
        this.token = token;
    }
}

// Stand-in for Firebase Sessions' InstallationId (Firebase is not served).
package app.sessions;

public class InstallationIdResult {
    public final String id;
    public final String token;

    public InstallationIdResult(String id, String token) {
        this.id = id;
        this.token = token;
    }
}

// Stand-in for Firebase Installations' persisted entry (Firebase is not served).
package installations;

public final class InstallationEntry {
    public String fid;
    public InstallationStatus status;
    public String authToken;
    public String refreshToken;
    public long tokenCreationEpochInSecs;
    public long expiresInSecs;
    public String fisError;
}

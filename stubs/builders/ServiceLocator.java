// Stand-in for Firebase Installations' persisted entry builder (Firebase is not served).
package builders;

import installations.InstallationEntry;
import installations.InstallationStatus;

public final class ServiceLocator {
    public String fid;
    public InstallationStatus status;
    public String authToken;
    public String refreshToken;
    public Long tokenCreationEpochInSecs;
    public Long expiresInSecs;
    public String fisError;

    public void setStatus(InstallationStatus status) {
        this.status = status;
    }

    public InstallationEntry build() {
        InstallationEntry entry = new InstallationEntry();
        entry.fid = fid;
        entry.status = status;
        entry.authToken = authToken;
        entry.refreshToken = refreshToken;
        entry.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        entry.expiresInSecs = expiresInSecs;
        entry.fisError = fisError;
        return entry;
    }
}

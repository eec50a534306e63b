// Stand-in for firebase-installations' PersistedInstallationEntry.Builder, as MultiRoleHolder kind 13 fills it
// field by field. firebase-installations 17.0.1 is served (not in the build), but its builder is an abstract AutoValue
// type with setters that builds the real entry, not the InstallationEntry stand-in MultiRoleHolder writes, so this
// stays with that entry.
package builders;

import installations.InstallationEntry;
import installations.InstallationStatus;

public final class EntryBuilder {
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

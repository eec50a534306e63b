// Stand-in for firebase-installations' PersistedInstallationEntry, as MultiRoleHolder kind 13 reads and writes its
// fields. firebase-installations 17.0.1 is served (not in the build), but there the entry is an abstract AutoValue
// class with getters only, so this stays.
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

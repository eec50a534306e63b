// Stand-in for firebase-installations' PersistedInstallation.RegistrationStatus, the status type of the entry
// stand-in beside it. firebase-installations 17.0.1 is served (not in the build); this stays with that entry.
package installations;

public enum InstallationStatus {
    ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
}

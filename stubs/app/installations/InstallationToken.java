// Mirrors firebase-installations-interop's InstallationTokenResult (17.0.0 is served and in the build), whose token
// is an abstract getter; FactoryHolder reads it from the FirebaseInstallationsApi stand-in beside it, so it stays.
package app.installations;

public class InstallationToken {
    public String token;
}

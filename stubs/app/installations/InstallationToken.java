// Stand-in for Firebase Installations' InstallationTokenResult (Firebase is not served).
package app.installations;

public class InstallationToken {
    public String token;
}

// Stand-in for Firebase Installations' FirebaseInstallations as the sessions code holds it (Firebase is not served).
package app.installations;

public interface FirebaseInstallationsHolder {
}

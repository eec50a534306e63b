// Stand-in for firebase-installations' FirebaseInstallations as FactoryHolder.fetchInstallationId takes it and casts
// it to the FirebaseInstallationsApi stand-in beside it. firebase-installations 17.0.1 is served (not in the build:
// nothing here builds its instance); this stays with that stand-in.
package app.installations;

public interface FirebaseInstallationsHolder {
}

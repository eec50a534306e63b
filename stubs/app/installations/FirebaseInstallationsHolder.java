// Stand-in for firebase-installations' FirebaseInstallations as FactoryHolder.fetchInstallationId takes it and casts
// it to firebase-installations-interop's FirebaseInstallationsApi. firebase-installations 17.0.1 is served (not in the
// build: nothing here builds its instance); this stays as the parameter's type.
package app.installations;

public interface FirebaseInstallationsHolder {
}

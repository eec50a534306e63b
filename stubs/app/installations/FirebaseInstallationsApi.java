// Mirrors firebase-installations-interop's FirebaseInstallationsApi (17.0.0 is served and in the build, as
// firebase-messaging loads it) as FactoryHolder.fetchInstallationId calls it: getToken() with no argument and a
// token result of the InstallationToken beside it, where the real one asks getToken(boolean) and answers
// InstallationTokenResult. Pointing FactoryHolder at it changes its first-commit lines, so this stays.
package app.installations;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstallationsApi {
    Task<?> getToken();

    Task<String> getId();
}

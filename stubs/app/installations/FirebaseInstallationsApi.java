// Stand-in for Firebase Installations' FirebaseInstallationsApi (Firebase is not served): the two calls FactoryHolder makes.
package app.installations;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstallationsApi {
    Task<?> getToken();

    Task<String> getId();
}

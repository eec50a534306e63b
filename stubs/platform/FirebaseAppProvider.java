// Stand-in for FirebaseApp (Firebase is not served), as far as the persisted installation (MultiRoleHolder kind 13) reads it.
package platform;

import android.content.Context;

public class FirebaseAppProvider {
    public final Context context;
    public final String name;

    public FirebaseAppProvider(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public void ensureActive() {
    }

    public static FirebaseAppProvider getInstance() {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
    }

    public Object get(Class<?> type) {
        return null;
    }

    public String getPersistenceKey() {
        return name;
    }
}

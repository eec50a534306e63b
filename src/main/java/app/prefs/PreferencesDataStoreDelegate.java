/*
 * Lazily builds one preferences DataStore per delegate the first time getValue is called with a
 * Context, then returns that same instance on every later call. Creation uses double-checked
 * locking: a volatile instance field plus a private lock object. Creation passes the corruption
 * handler, the scope and the list from migrationsProvider to PreferenceDataStoreFactory. A kind-0
 * TaskRunnable supplies the backing file, datastore/<name>.preferences_pb under the app's files
 * directory.
 */
package app.prefs;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesDataStoreDelegate {
    public final String name;
    public final ReplaceFileCorruptionHandler corruptionHandler;
    public final Function1 migrationsProvider;
    public final CoroutineScope scope;
    public final Object lock;
    /**
     * Written only inside the lock; volatile makes a store published by one thread visible to
     * later unlocked reads.
     */
    public volatile DataStore instance;

    public PreferencesDataStoreDelegate(String name, ReplaceFileCorruptionHandler corruptionHandler, Function1 migrationsProvider, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.migrationsProvider = migrationsProvider;
        this.scope = scope;
        this.lock = new Object();
    }

    /**
     * Later calls return the cached store even if thisRef is a different Context; property is only
     * checked for null.
     */
    public final DataStore getValue(Object thisRef, KProperty property) {
        Context context = (Context) thisRef;
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        // The volatile field is read once into a local, so the common path after creation takes no
        // lock.
        DataStore dataStore = this.instance;
        if (dataStore == null) {
            synchronized (this.lock) {
                // Re-checked under the lock so that when two threads race past the first check,
                // only one builds the store.
                if (this.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    ReplaceFileCorruptionHandler corruptionHandler = this.corruptionHandler;
                    Function1 migrations = this.migrationsProvider;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // The migrations list is computed once, here, from the application context;
                    // the TaskRunnable is called later by DataStore to get the file location.
                    DataStore newInstance = PreferenceDataStoreFactory.INSTANCE.create(corruptionHandler, (List) migrations.invoke(applicationContext), this.scope, new TaskRunnable(applicationContext, 0, this));
                    this.instance = newInstance;
                }
                // Both the creating thread and a thread that lost the race read the stored
                // instance here.
                dataStore = this.instance;
                Intrinsics.checkNotNull(dataStore);
            }
        }
        return dataStore;
    }
}

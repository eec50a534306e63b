package app.prefs;

import android.content.Context;

import app.preferences.PreferencesDataStore;

import config.DataStores;

import coroutines.TaskScope;

import functions.DirectoryCallback;

import java.util.List;

import reflect.PropertyInfo;

import runtime.Intrinsics;

import storage.DataSerializer;

/**
 * Lazily creates one data store per delegate and shares it among all callers.
 */
public final class PreferencesDataStoreDelegate {
    public final String name;
    public final DataSerializer serializer;
    public final DirectoryCallback migrationsProvider;
    public final TaskScope scope;
    public final Object lock;
    /**
     * volatile, so a thread reading outside the lock sees a fully built store.
     */
    public volatile PreferencesDataStore instance;

    public PreferencesDataStoreDelegate(String name, DataSerializer serializer, DirectoryCallback migrationsProvider, TaskScope scope) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.serializer = serializer;
        this.migrationsProvider = migrationsProvider;
        this.scope = scope;
        this.lock = new Object();
    }

    public final PreferencesDataStore getValue(Object thisRef, PropertyInfo property) {
        Context context = (Context) thisRef;
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        // Fast path: once the store exists, no locking takes place.
        PreferencesDataStore dataStore = this.instance;
        if (dataStore == null) {
            synchronized (this.lock) {
                // Checked again under the lock, so two racing threads build only one store.
                if (this.instance == null) {
                    // The application context is used, so the store never holds on to an activity.
                    Context applicationContext = context.getApplicationContext();
                    DataSerializer serializer = this.serializer;
                    DirectoryCallback migrations = this.migrationsProvider;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // Migrations are requested only once, at creation. The file location is
                    // computed later by TaskRunnable kind 0.
                    PreferencesDataStore newInstance = DataStores.create(serializer, (List) migrations.invoke(applicationContext), this.scope, new TaskRunnable(applicationContext, 0, this));
                    this.instance = newInstance;
                }
                dataStore = this.instance;
                Intrinsics.checkNotNull(dataStore);
            }
        }
        return dataStore;
    }
}

// Stand-in for OneSignal's tracker data store over its preferences wrapper (OneSignal is not served).
package storage;

public class EntryStore {
    public final com.onesignal.k_2 preferences;

    public EntryStore(com.onesignal.k_2 preferences) {
        this.preferences = preferences;
    }
}

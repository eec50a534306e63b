// Stand-in for OneSignal's tracker data store over its preferences wrapper (OneSignal is not served).
package storage;

public class EntryStore {
    public final com.onesignal.OSUtils preferences;

    public EntryStore(com.onesignal.OSUtils preferences) {
        this.preferences = preferences;
    }
}

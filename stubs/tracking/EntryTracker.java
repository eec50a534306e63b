// Stand-in for OneSignal's in-app-message (0) and notification (1) trackers (OneSignal is not served).
package tracking;

public class EntryTracker extends ChannelTracker {
    public final storage.EntryStore store;
    public final int channel;

    public EntryTracker(storage.EntryStore store, com.onesignal.OSUtils logger, com.onesignal.OSUtils timeProvider, int channel) {
        this.store = store;
        this.channel = channel;
    }
}

// Stand-in for firebase-messaging's TopicsSubscriber, which the served firebase-messaging 22.0.0 (in the build) keeps
// package-private: its queue of pending topic operations, whether a sync is under way, and the sync's scheduling,
// which only marks it under way: no server is reached here.
package topics;

import java.util.ArrayDeque;

public class SyncScheduler {
    public final ArrayDeque<Object> store = new ArrayDeque<>();
    public boolean syncing;

    public synchronized void scheduleSync(long delaySeconds) {
        syncing = true;
    }
}

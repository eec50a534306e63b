// Stand-in for Firebase Messaging's topic subscriber (not served): its queue of pending topic operations, whether a
// sync is under way, and the sync's scheduling, which only marks it under way: no server is reached here.
package topics;

import java.util.ArrayDeque;

public class SyncScheduler {
    public final ArrayDeque<Object> store = new ArrayDeque<>();
    public boolean syncing;

    public synchronized void scheduleSync(long delaySeconds) {
        syncing = true;
    }
}

// Stand-in for media3's DefaultAnalyticsCollector, as TaskRunner's lambdas reach into it: events kept in a list.
// media3-exoplayer 1.4.1 is in the build, but its collector keeps its listeners private and its event time and
// sendEvent protected, so this stays.
package analytics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class EventCollector {
    public final Listeners listeners = new Listeners();

    public EventTime currentEventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime eventTime, int eventId, EventAction action) {
        listeners.events.add(action);
    }

    /** media3's ListenerSet. */
    public static final class Listeners {
        public final List<EventAction> events = new ArrayList<>();
        public boolean released;

        public void release() {
            released = true;
        }
    }
}

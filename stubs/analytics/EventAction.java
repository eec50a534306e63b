// Stand-in for media3's ListenerSet.Event lambdas of DefaultAnalyticsCollector (media3 is not served).
package analytics;

public class EventAction {
    public final EventTime eventTime;
    public final int kind;

    public EventAction(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}

// Stand-in for the ListenerSet.Event lambdas of media3's DefaultAnalyticsCollector, handed to the EventCollector
// stand-in beside it; media3 1.4.1 is in the build, and this stays with that collector.
package analytics;

public class EventAction {
    public final EventTime eventTime;
    public final int kind;

    public EventAction(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}

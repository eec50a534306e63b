// Stand-in for media3's AnalyticsListener.EventTime (media3 is not served).
package analytics;

public final class EventTime {
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}

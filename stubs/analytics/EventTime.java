// Stand-in for media3's AnalyticsListener.EventTime (media3-exoplayer 1.4.1, in the build), as the EventCollector
// stand-in beside it makes one from the clock alone; the real one takes the timeline and periods of a player.
package analytics;

public final class EventTime {
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}

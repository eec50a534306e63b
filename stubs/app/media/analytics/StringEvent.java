// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private: a
// DefaultAnalyticsCollector event carrying a name (of the decoder released).
package app.media.analytics;

import analytics.EventAction;
import analytics.EventTime;

public final class StringEvent extends EventAction {
    public final String name;

    public StringEvent(EventTime eventTime, String name, int kind) {
        super(eventTime, kind);
        this.name = name;
    }
}

// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private: a
// DefaultAnalyticsCollector event carrying an error.
package app.media.analytics;

import analytics.EventAction;
import analytics.EventTime;

public final class ErrorEvent extends EventAction {
    public final Exception error;

    public ErrorEvent(EventTime eventTime, Exception error, int kind) {
        super(eventTime, kind);
        this.error = error;
    }
}

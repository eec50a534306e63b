// Stand-in for media3's MediaSourceList (package-private in the served media3 1.4.1) and its ForwardingEventListener:
// only the members DeferredTask uses.
package media;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;

public class MediaSourceList {
    public AnalyticsCollector eventListener;

    /** Hands the events of one media source on to the list's event listener. */
    public static class ForwardingEventListener {
        /** The MediaSourceList it belongs to. */
        public Object mediaSourceList;
    }
}

// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private:
// the ProgressiveMediaPeriod members its seek-map update uses.
package app.media.source;

import androidx.media3.extractor.SeekMap;

public abstract class ProgressivePeriod {
    public SeekMap timelineHolder;
    public Object metadataHeaders;
    public long durationUs;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    public abstract void maybeFinishPrepare();

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}

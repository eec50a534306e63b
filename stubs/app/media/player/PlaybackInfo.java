// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private:
// the members of PlaybackInfo that ExoPlayerImpl's update reads.
package app.media.player;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

public final class PlaybackInfo {
    public Timeline timeline;
    public MediaSource.MediaPeriodId periodId;
    public long requestedContentPositionUs;
    public long positionUs;
}

// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private:
// the ExoPlayerImpl members that its playback-info update and its listeners use.
package app.media.player;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public abstract class PlaybackHolder {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int pendingPlayWhenReadyChangeReason;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public List<Object> mediaSourceHolders;
    public Timeline.Period period;
    public Object analyticsCollector;
    public ListenerSet<Player.Listener> listeners;

    public abstract void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int ignored);
}

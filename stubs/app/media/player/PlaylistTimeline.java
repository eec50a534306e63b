// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private:
// PlaylistTimeline's child timelines.
package app.media.player;

import androidx.media3.common.Timeline;

public abstract class PlaylistTimeline extends Timeline {
    public Timeline[] timelines;
}

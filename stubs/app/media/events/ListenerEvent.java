// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private: a
// player listener event; kind 8 reports a new video size.
package app.media.events;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

public final class ListenerEvent implements ListenerSet.Event<Player.Listener> {
    public final int kind;
    public final VideoSize videoSize;

    public ListenerEvent(int kind, VideoSize videoSize) {
        this.kind = kind;
        this.videoSize = videoSize;
    }

    @Override
    public void invoke(Player.Listener listener) {
        listener.onVideoSizeChanged(videoSize);
    }
}

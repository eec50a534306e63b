// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private:
// ExoPlayerImpl.ComponentListener, the renderers' event listener, and its player.
package app.media.player;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public abstract class PlayerListener implements AudioRendererEventListener, VideoRendererEventListener {
    public PlaybackHolder player;
}

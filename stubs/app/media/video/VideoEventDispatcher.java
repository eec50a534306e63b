// Stand-in for media3's VideoRendererEventListener.EventDispatcher, whose listener the served media3 1.4.1 keeps
// private: only that listener.
package app.media.video;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventDispatcher {
    public VideoRendererEventListener listener;
}

// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private:
// VideoRendererEventListener.EventDispatcher's listener.
package app.media.video;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class ErrorHandler {
    public VideoRendererEventListener listener;
}

// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private:
// ExoPlayerImplInternal's delivery of a message to its target.
package app.media.player;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;

public final class PlayerInternal {
    private PlayerInternal() {
    }

    public static void deliverMessage(PlayerMessage message) throws ExoPlaybackException {
        if (message.isCanceled()) {
            return;
        }
        try {
            message.getTarget().handleMessage(message.getType(), message.getPayload());
        } finally {
            message.markAsProcessed(true);
        }
    }
}

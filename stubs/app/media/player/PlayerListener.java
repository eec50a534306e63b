// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private:
// ExoPlayerImpl.ComponentListener's player.
package app.media.player;

public final class PlayerListener {
    public PlaybackHolder player;
}

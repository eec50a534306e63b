// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private:
// ExoPlayerImplInternal.PlaybackInfoUpdate.
package app.media.player;

public final class PlaybackUpdate {
    public PlaybackInfo playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;
}

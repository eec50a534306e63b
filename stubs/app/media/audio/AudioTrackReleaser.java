// Stand-in for a media3 internal that the served media3 1.4.1 keeps private or package-private:
// DefaultAudioSink's shared audio-track release executor, its pending count and lock.
package app.media.audio;

import java.util.concurrent.ExecutorService;

public final class AudioTrackReleaser {
    public static final Object lock = new Object();
    public static int count;
    public static ExecutorService executor;

    private AudioTrackReleaser() {
    }
}

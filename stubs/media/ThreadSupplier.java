// Stand-in for media3's thread suppliers of AsynchronousMediaCodecAdapter.Factory (private lambdas there).
package media;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

/** Makes a new, unstarted thread for a codec of trackType: which 0 = callbacks, 1 = queueing. */
public final class ThreadSupplier implements Supplier<HandlerThread> {
    public final int trackType;
    public final int which;

    public ThreadSupplier(int trackType, int which) {
        this.trackType = trackType;
        this.which = which;
    }

    @Override
    public HandlerThread get() {
        return new HandlerThread((which == 0 ? "CodecCallback:" : "CodecQueueing:") + trackType);
    }
}

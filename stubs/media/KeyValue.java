// Stand-in for media3's MediaCodecAdapter.Factory as the app's code adapter factory calls it
// (media3's own returns its AsynchronousMediaCodecAdapter, whose constructor is private).
package media;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

/** Makes a codec adapter for a codec configuration. */
public interface KeyValue {
    CodecAdapter createCodec(MediaCodecAdapter.Configuration configuration) throws IOException;
}

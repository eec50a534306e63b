// Stand-in for androidx.media3.exoplayer.metadata.MetadataDecoderFactory (media3 is not served).
package metadata;

import media.TrackFormat;

public interface DecoderFactory {
    boolean isMetadataFormat(TrackFormat format);

    MetadataDecoder createDecoderForMime(TrackFormat format);
}

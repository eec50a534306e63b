// Stand-in for androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder (media3 is not served): the type only.
package splice;

import metadata.MetadataDecoder;

public final class SpliceMetadataDecoder implements MetadataDecoder {
}

// Stand-in for androidx.media3.extractor.metadata.icy.IcyDecoder (media3 is not served): the type only.
package icy;

import metadata.MetadataDecoder;

public final class IcyMetadataDecoder implements MetadataDecoder {
}

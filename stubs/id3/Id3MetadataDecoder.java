// Stand-in for androidx.media3.extractor.metadata.id3.Id3Decoder (media3 is not served): the type only.
package id3;

import metadata.MetadataDecoder;

public final class Id3MetadataDecoder implements MetadataDecoder {
    public final Object framePredicate;

    public Id3MetadataDecoder(Object framePredicate) {
        this.framePredicate = framePredicate;
    }
}

// Stand-in for androidx.media3.extractor.metadata.MetadataDecoder (media3 is not served): the type only.
package metadata;

public interface MetadataDecoder {
}

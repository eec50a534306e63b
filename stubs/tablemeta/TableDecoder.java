// Stand-in for media3's AppInfoTableDecoder (kind 0) and EventMessageDecoder (kind 1) (media3 is not served): the type only.
package tablemeta;

import metadata.MetadataDecoder;

public final class TableDecoder implements MetadataDecoder {
    public final int kind;

    public TableDecoder(int kind) {
        this.kind = kind;
    }
}

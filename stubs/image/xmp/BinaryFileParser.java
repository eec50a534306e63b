// Stand-in for Sanselan's BinaryFileParser, which JpegXmpParser extends. Sanselan 0.97 is in the build, but its
// BinaryFileParser keeps the byte order private, where JpegXmpReader reads and writes it.
package image.xmp;

/**
 * A binary file parser's state: byteOrder is the byte order (77 'M' big-endian, 73 'I' little-endian).
 */
public class BinaryFileParser {
    public int byteOrder;
}

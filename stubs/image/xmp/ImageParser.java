// Stand-in for Sanselan's ImageParser, which JpegXmpReader extends. Sanselan 0.97 is in the build, but its
// ImageParser is abstract over the image reading that JpegXmpReader does not do.
package image.xmp;

/**
 * The base of the image-format parsers.
 */
public abstract class ImageParser extends BinaryFileParser {
}

package image.xmp;

import org.apache.sanselan.formats.jpeg.JpegConstants;

/**
 * Holds only inherited state. readXmp sets its field byteOrder before reading.
 */
public final class JpegXmpParser extends BinaryFileParser implements JpegConstants {
}

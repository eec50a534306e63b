package image.xmp;

import org.apache.sanselan.formats.jpeg.JpegConstants;

/**
 * Holds only inherited state. readXmp sets its field d before reading.
 */
public final class JpegXmpParser extends hg.a_2 implements JpegConstants {
}

package image.xmp;

/**
 * Holds only inherited state. readXmp sets its field d before reading.
 */
public final class JpegXmpParser extends hg.a_2 implements JpegConstants {
}

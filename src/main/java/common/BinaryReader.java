package common;

import java.io.IOException;
import java.io.InputStream;

import org.apache.sanselan.ImageReadException;
import org.apache.sanselan.common.BinaryFileParser;

/**
 * Static forms of Sanselan's binary read helpers.
 */
public final class BinaryReader {
    public static final BinaryFileParser parser = new BinaryFileParser();

    /** Reads exactly length bytes; a short read throws IOException(message). */
    public static byte[] readBytes(int length, InputStream is, String message) throws IOException {
        return parser.readByteArray(message, length, is, message);
    }

    /** The unsigned 16-bit value of two bytes in the given byte order. */
    public static int readUnsignedShort(int byteOrder, byte[] bytes) throws ImageReadException {
        return parser.convertByteArrayToShort("", byteOrder, bytes);
    }
}

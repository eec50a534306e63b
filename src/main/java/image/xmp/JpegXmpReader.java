/*
 * Scans a JPEG byte source segment by segment and returns its single XMP packet as a string, or
 * null if there is none. It checks the two start-of-image bytes, then reads each marker, its
 * length and its payload, and hands them to the holder built with the result list. The scan stops
 * when a scan or end marker appears or when the holder asks to stop.
 */
package image.xmp;

import java.io.InputStream;
import java.util.ArrayList;

import org.apache.sanselan.ImageReadException;
import org.apache.sanselan.common.byteSources.ByteSource;
import org.apache.sanselan.formats.jpeg.JpegConstants;
import org.apache.sanselan.util.Debug;

import appcore.MultiRoleHolder;

public final class JpegXmpReader extends ImageParser implements JpegConstants {
    public final String readXmp(ByteSource jpegInput) {
        try {
            ArrayList arrayList = new ArrayList();
            MultiRoleHolder segmentParser = new MultiRoleHolder(this, 25, arrayList);
            JpegXmpParser p = new JpegXmpParser();
            p.byteOrder = 77;
            InputStream is = null;
            try {
                is = jpegInput.getInputStream();
                // EOF is checked before the byte is compared with SOI.
                for (int i = 0; i < 2; i++) {
                    int ch = is.read();
                    byte b = (byte) (ch & 255);
                    if (ch < 0) {
                        throw new ImageReadException("Unexpected EOF.");
                    }
                    if (b != SOI[i]) {
                        throw new ImageReadException("Not a Valid JPEG File: doesn't begin with 0xffd8");
                    }
                }
                int byteOrder = p.byteOrder;
                while (true) {
                    byte[] markerBytes = common.BinaryReader.readBytes(2, is, "markerBytes");
                    int marker = common.BinaryReader.readUnsignedShort(byteOrder, markerBytes);
                    // 0xFFD9 ends the image and 0xFFDA starts compressed scan data, so no metadata
                    // segments follow either one.
                    if (marker == 65497 || marker == 65498) {
                        break;
                    }
                    int segmentLength = common.BinaryReader.readUnsignedShort(byteOrder, common.BinaryReader.readBytes(2, is, "segmentLengthBytes"));
                    // The stored length counts its own two bytes, so a length of 16 reads 14
                    // payload bytes.
                    byte[] segmentBytes = common.BinaryReader.readBytes(segmentLength - 2, is, "Invalid Segment: insufficient data");
                    boolean readNextSegment = segmentParser.parseXmpSegment(marker, segmentBytes);
                    if (!readNextSegment) {
                        break;
                    }
                }
            } catch (Throwable th) {
                try {
                    is.close();
                } catch (Exception e2) {
                    Debug.debug(e2);
                }
                throw th;
            }
            try {
                is.close();
            } catch (Exception e) {
                Debug.debug(e);
            }
            // Zero segments yield null, more than one is an error, and exactly one is returned.
            if (arrayList.size() < 1) {
                return null;
            }
            if (arrayList.size() > 1) {
                throw new ImageReadException("Jpeg file contains more than one XMP segment.");
            }
            return (String) arrayList.get(0);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

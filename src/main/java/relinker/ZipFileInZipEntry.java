package relinker;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** A native library found in an APK: the open APK and the library's entry in it. */
public final class ZipFileInZipEntry {
    public final ZipFile zipFile;
    public final ZipEntry zipEntry;

    public ZipFileInZipEntry(ZipFile zipFile, ZipEntry zipEntry) {
        this.zipFile = zipFile;
        this.zipEntry = zipEntry;
    }
}

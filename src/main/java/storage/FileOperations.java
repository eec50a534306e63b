package storage;

import android.content.Context;
import android.os.Environment;

import kotlin.text.StringsKt;

/** Storage paths and file operations shared by the screens. */
public final class FileOperations {
    private FileOperations() {
    }

    /** The device's shared storage root without a trailing slash, e.g. "/storage/emulated/0". */
    public static String getInternalStoragePath(Context context) {
        return StringsKt.trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath(), '/');
    }
}

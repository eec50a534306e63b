package files;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

/** Media store item helpers of the rename job. */
public final class MediaStoreFiles {
    private MediaStoreFiles() {
    }

    /** Deletes the file behind a media store item (the original, once its renamed copy is written). */
    public static void deleteFile(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                new File(cursor.getString(0)).delete();
            }
        }
    }
}

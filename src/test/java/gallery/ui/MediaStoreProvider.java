package gallery.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;

/** The media store for tests: rows put in it (path, date modified in seconds), moved by an update, and the rows deleted. */
public class MediaStoreProvider extends ContentProvider {
    public static final ArrayList<Object[]> rows = new ArrayList<>();
    public static final ArrayList<String> deleted = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = projection[i].equals("_data") ? row[0] : projection[i].equals("date_modified") ? row[1] : 0L;
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        deleted.add(selectionArgs[0]);
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /** The row of the path selected moves to the new path. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        for (Object[] row : rows) {
            if (row[0].equals(selectionArgs[0])) {
                row[0] = values.getAsString("_data");
            }
        }
        return 0;
    }
}

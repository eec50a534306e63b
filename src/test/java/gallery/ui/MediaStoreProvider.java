package gallery.ui;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.Robolectric;

/**
 * The media store for tests: rows put in it (path, date modified in seconds, and the date taken where given), row i
 * under id i + 1. A query, an update (which moves the rows to the new path) and a delete (which drops them and keeps
 * the paths asked for) find the rows of an item uri, of "column = ?" clauses joined by OR, or all; a delete or write
 * request answers with an intent.
 */
public class MediaStoreProvider extends ContentProvider {
    public static final ArrayList<Object[]> rows = new ArrayList<>();
    public static final ArrayList<String> deleted = new ArrayList<>();

    /** The media store, holding the paths given alone. */
    public static void register(String... paths) {
        rows.clear();
        deleted.clear();
        for (String path : paths) {
            rows.add(new Object[]{path, 0L});
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    private static Object value(int index, String column) {
        Object[] row = rows.get(index);
        return column.equals("_id") ? index + 1L : column.equals("_data") ? row[0] : column.equals("date_modified") ? row[1]
                : column.equals("datetaken") && row.length > 2 ? row[2] : 0L;
    }

    private static boolean found(int index, Uri uri, String selection, String[] args) {
        String id = uri.getLastPathSegment();
        boolean found = id.matches("\\d+") ? id.equals(String.valueOf(index + 1)) : selection == null;
        String[] clauses = selection == null ? new String[0] : selection.split(" OR ");
        for (int i = 0; i < clauses.length; i++) {
            found |= String.valueOf(value(index, clauses[i].replace("= ?", "").trim())).equals(args[i]);
        }
        return found;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int index = 0; index < rows.size(); index++) {
            if (found(index, uri, selection, selectionArgs)) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = value(index, projection[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        deleted.addAll(Arrays.asList(selectionArgs));
        int count = 0;
        for (int index = rows.size() - 1; index >= 0; index--) {
            if (found(index, uri, selection, selectionArgs)) {
                rows.remove(index);
                count++;
            }
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        for (int index = 0; index < rows.size(); index++) {
            if (found(index, uri, selection, selectionArgs) && values.containsKey("_data")) {
                rows.get(index)[0] = values.getAsString("_data");
                count++;
            }
        }
        return count;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }
}

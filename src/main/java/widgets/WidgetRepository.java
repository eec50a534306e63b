package widgets;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import database.EntityAdapter;

/**
 * The folders table as the widget screen reads it: findName gives the thumbnail path stored for a
 * folder path, or null.
 */
public final class WidgetRepository {
    public final RoomDatabase db;
    // The folders table's insertion adapter (TaskRunnable kind 24 saves the folder list through it).
    public final Object dao = new EntityAdapter(null);

    public WidgetRepository(RoomDatabase db) {
        this.db = db;
    }

    public final String findName(String path) {
        try (Cursor cursor = db.query("SELECT thumbnail FROM directories WHERE path = ?", new Object[]{path})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}

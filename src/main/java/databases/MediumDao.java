/*
 * Reads, counts, writes and deletes rows of the media table through a SupportSQLiteDatabase.
 * getAll maps columns by position into Medium's constructor, and insertAll writes the same seven
 * columns by name with CONFLICT_REPLACE, so a clashing row is replaced. Deletion always goes
 * through deleteMediumPath, which matches full_path.
 */
package databases;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.models.Medium;

/** The cached media of the media grid. */
public class MediumDao {
    public final SupportSQLiteDatabase db;

    public MediumDao(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public ArrayList<Medium> getAll() {
        ArrayList<Medium> media = new ArrayList<>();
        // Positions 0 to 6 feed the constructor in order; the SELECT list and argument order must
        // change together.
        try (Cursor cursor = db.query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type FROM media")) {
            while (cursor.moveToNext()) {
                media.add(new Medium(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getLong(4), cursor.getLong(5), cursor.getInt(6)));
            }
        }
        return media;
    }

    /** The number of cached media. */
    public int count() {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM media")) {
            // COUNT(*) always returns one row, so moveToFirst succeeds and an empty table gives 0.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    public void insertAll(List<Medium> media) {
        for (Medium medium : media) {
            ContentValues values = new ContentValues();
            values.put("filename", medium.name);
            values.put("full_path", medium.path);
            values.put("parent_path", medium.parentPath);
            values.put("last_modified", medium.modified);
            values.put("date_taken", medium.taken);
            values.put("size", medium.size);
            values.put("type", medium.type);
            // Each medium is a separate insert; no transaction is opened here.
            db.insert("media", SQLiteDatabase.CONFLICT_REPLACE, values);
        }
    }

    /**
     * Varargs: zero arguments delete nothing, and each medium is removed by its path.
     */
    public void deleteMedia(Medium... media) {
        for (Medium medium : media) {
            deleteMediumPath(medium.path);
        }
    }

    public void deleteMediumPath(String path) {
        // Matches full_path exactly, the column insertAll fills from medium.path.
        db.delete("media", "full_path = ?", new Object[]{path});
    }
}

package databases;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.models.Medium;

/** The cached media of the media grid. */
public class MediumDao {
    public final SQLiteDatabase db;

    public MediumDao(SQLiteDatabase db) {
        this.db = db;
    }

    public ArrayList<Medium> getAll() {
        ArrayList<Medium> media = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type FROM media", null)) {
            while (cursor.moveToNext()) {
                media.add(new Medium(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getLong(4), cursor.getLong(5), cursor.getInt(6)));
            }
        }
        return media;
    }

    /** The number of cached media. */
    public int count() {
        return (int) DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM media", null);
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
            db.insertWithOnConflict("media", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public void deleteMediumPath(String path) {
        db.delete("media", "full_path = ?", new String[]{path});
    }
}

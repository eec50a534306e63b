/*
 * Reads and writes the directories table of a SupportSQLiteDatabase with raw SQL and
 * ContentValues. getAll maps columns by position into Directory's constructor, while insertAll
 * writes the same eight columns by name. Inserts use CONFLICT_REPLACE, so a row clashing on a
 * unique constraint is replaced rather than rejected.
 */
package databases;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.models.Directory;

/** The cached folders of the folders page. */
public class DirectoryDao {
    public final SupportSQLiteDatabase db;

    public DirectoryDao(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public ArrayList<Directory> getAll() {
        ArrayList<Directory> directories = new ArrayList<>();
        // Column positions 0 to 7 feed the constructor in order, so the SELECT list and the
        // argument order must change together; try-with-resources closes the cursor even if
        // building a Directory throws.
        try (Cursor cursor = db.query("SELECT path, thumbnail, filename, media_count, last_modified, date_taken, size, media_types FROM directories")) {
            while (cursor.moveToNext()) {
                directories.add(new Directory(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getLong(4), cursor.getLong(5), cursor.getLong(6), cursor.getInt(7)));
            }
        }
        return directories;
    }

    public void insertAll(List<Directory> directories) {
        for (Directory directory : directories) {
            ContentValues values = new ContentValues();
            values.put("path", directory.path);
            values.put("thumbnail", directory.thumbnail);
            values.put("filename", directory.name);
            values.put("media_count", directory.itemCount);
            values.put("last_modified", directory.modified);
            values.put("date_taken", directory.taken);
            values.put("size", directory.size);
            values.put("media_types", directory.flags);
            // One insert per directory, with no transaction opened here.
            db.insert("directories", SQLiteDatabase.CONFLICT_REPLACE, values);
        }
    }

    public void insert(Directory directory) {
        // Goes through insertAll, so a single insert follows the same replace rule.
        insertAll(java.util.Collections.singletonList(directory));
    }

    public void deleteDirectory(String path) {
        // Removes every row whose path equals the argument exactly.
        db.delete("directories", "path = ?", new Object[]{path});
    }
}

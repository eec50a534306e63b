package widgets;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import inserts.InsertAdapter;

import models.WidgetEntry;

/**
 * The widgets table: insertAdapter stores a widget (a widget id configured again replaces its
 * row), deleteStatement removes the row of the widget id bound at index 1, find reads a widget's row.
 */
public final class WidgetStorage {
    public final RoomDatabase db;
    public final InsertAdapter<WidgetEntry> insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public WidgetStorage(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new InsertAdapter<WidgetEntry>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `widgets` (`id`,`widget_id`,`folder_path`,`show_folder_name`,`bg_color`,`text_color`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WidgetEntry entry) {
                if (entry.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entry.id);
                }
                statement.bindLong(2, entry.widgetId);
                statement.bindString(3, entry.folderPath);
                statement.bindLong(4, entry.showFolderName ? 1 : 0);
                statement.bindLong(5, entry.bgColor);
                statement.bindLong(6, entry.textColor);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM widgets WHERE widget_id = ?";
            }
        };
    }

    /** The row of the widget id, or null while it has none. Call it off the main thread. */
    public final WidgetEntry find(int widgetId) {
        try (Cursor cursor = db.query("SELECT id, widget_id, folder_path, show_folder_name, bg_color, text_color FROM widgets WHERE widget_id = ?", new Object[]{widgetId})) {
            return cursor.moveToFirst() ? new WidgetEntry(cursor.getLong(0), cursor.getInt(1), cursor.getString(2), cursor.getInt(3) != 0, cursor.getInt(4), cursor.getInt(5)) : null;
        }
    }
}

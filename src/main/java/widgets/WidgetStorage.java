package widgets;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import inserts.InsertAdapter;

import models.WidgetEntry;

/**
 * The widgets table: insertAdapter stores a widget (a widget id configured again replaces its
 * row), deleteStatement removes the row of the widget id bound at index 1.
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
                return "INSERT OR REPLACE INTO `widgets` (`id`,`widget_id`,`folder_path`) VALUES (?,?,?)";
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
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM widgets WHERE widget_id = ?";
            }
        };
    }
}

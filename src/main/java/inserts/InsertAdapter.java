package inserts;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's insertion adapter with bind open to callers that insert one entity through
 * acquire/bind/executeInsert/release themselves.
 */
public abstract class InsertAdapter<T> extends EntityInsertionAdapter<T> {
    public InsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public abstract void bind(SupportSQLiteStatement statement, T entity);
}

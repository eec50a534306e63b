/*
 * Gives Room the open helper and invalidation tracker for GalleryDatabase. When the database is
 * first created, the delegate makes the directories, media and widgets tables, a unique index on
 * widgets.widget_id and Room's master table holding the identity string. On open it records the
 * database and starts invalidation tracking. clearAllTables empties the three data tables.
 */
package com.landetia.galleryapp.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The tables of GalleryDatabase, as Room's builder expects them in the _Impl class. */
public final class GalleryDatabase_Impl extends GalleryDatabase {
    /**
     * Written to room_master_table and passed as both the identity hash and the legacy hash; Room
     * compares it with the stored value on open, so a schema change needs a new string.
     */
    private static final String IDENTITY = "gallery1-3";

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 2 is the schema version that Room checks against the version of the
        // database it opens.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The folder path is the primary key, so each folder has exactly one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `directories` (`path` TEXT NOT NULL, `thumbnail` TEXT, `filename` TEXT, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, PRIMARY KEY(`path`))");
                // full_path is the key, giving one row per file; parent_path matches a folder's
                // path but has no foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`full_path` TEXT NOT NULL, `filename` TEXT, `parent_path` TEXT, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`full_path`))");
                // id autoincrements, while the unique index below allows only one row per launcher
                // widget_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `widgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `widget_id` INTEGER NOT NULL, `folder_path` TEXT NOT NULL, `show_folder_name` INTEGER NOT NULL, `bg_color` INTEGER NOT NULL, `text_color` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_widgets_widget_id` ON `widgets` (`widget_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single identity row, overwriting it if it already
                // exists.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the three data tables; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `directories`");
                db.execSQL("DROP TABLE IF EXISTS `media`");
                db.execSQL("DROP TABLE IF EXISTS `widgets`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Records the opened connection in RoomDatabase's field before invalidation
                // tracking starts on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY, IDENTITY);
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Names the tables whose writes notify observers; a table left out here would never notify
        // them.
        return new InvalidationTracker(this, "directories", "media", "widgets");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // No foreign keys link these tables, so the order of the deletes does not matter.
        db.execSQL("DELETE FROM `directories`");
        db.execSQL("DELETE FROM `media`");
        db.execSQL("DELETE FROM `widgets`");
    }
}

package com.landetia.galleryapp.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import databases.DirectoryDao;
import databases.MediumDao;

/** The gallery's cache of folders and media ("gallery1.db"): one table each. */
public class GalleryDatabase extends SQLiteOpenHelper {
    public static GalleryDatabase instance;

    public GalleryDatabase(Context context) {
        super(context, "gallery1.db", null, 1);
    }

    public static synchronized GalleryDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new GalleryDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE directories (path TEXT PRIMARY KEY, thumbnail TEXT, filename TEXT, media_count INTEGER, last_modified INTEGER, date_taken INTEGER, size INTEGER, media_types INTEGER)");
        db.execSQL("CREATE TABLE media (full_path TEXT PRIMARY KEY, filename TEXT, parent_path TEXT, last_modified INTEGER, date_taken INTEGER, size INTEGER, type INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public DirectoryDao DirectoryDao() {
        return new DirectoryDao(getWritableDatabase());
    }

    public MediumDao MediumDao() {
        return new MediumDao(getWritableDatabase());
    }
}

package com.landetia.galleryapp.databases;

import androidx.room.RoomDatabase;

import databases.DirectoryDao;
import databases.MediumDao;

/**
 * The gallery's database ("gallery1.db"): the folders and the media the pages show, one table
 * each. AppUtils.getDatabase builds the one instance (Room finds GalleryDatabase_Impl beside it).
 */
public abstract class GalleryDatabase extends RoomDatabase {
    public static GalleryDatabase instance;

    public DirectoryDao DirectoryDao() {
        return new DirectoryDao(getOpenHelper().getWritableDatabase());
    }

    public MediumDao MediumDao() {
        return new MediumDao(getOpenHelper().getWritableDatabase());
    }
}

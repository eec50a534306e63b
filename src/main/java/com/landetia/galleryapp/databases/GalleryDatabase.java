package com.landetia.galleryapp.databases;

import androidx.room.RoomDatabase;

/** The gallery's database; AppUtils.getDatabase builds the one instance. */
public abstract class GalleryDatabase extends RoomDatabase {
    public static GalleryDatabase instance;
}

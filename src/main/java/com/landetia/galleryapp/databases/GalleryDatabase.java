package com.landetia.galleryapp.databases;

import androidx.room.RoomDatabase;

import databases.DirectoryDao;
import databases.MediumDao;
import widgets.WidgetRepository;
import widgets.WidgetStorage;

/**
 * The gallery's database ("gallery1.db"): the folders and the media the pages show, and the
 * widgets' folders, one table each. AppUtils.getDatabase builds the one instance (Room finds GalleryDatabase_Impl beside it).
 */
public abstract class GalleryDatabase extends RoomDatabase {
    public static GalleryDatabase instance;
    private WidgetStorage widgetStorage;
    private WidgetRepository repository;

    public DirectoryDao directoryDao() {
        return new DirectoryDao(getOpenHelper().getWritableDatabase());
    }

    public MediumDao mediumDao() {
        return new MediumDao(getOpenHelper().getWritableDatabase());
    }

    public synchronized WidgetStorage getWidgetStorage() {
        if (widgetStorage == null) {
            widgetStorage = new WidgetStorage(this);
        }
        return widgetStorage;
    }

    public synchronized WidgetRepository getRepository() {
        if (repository == null) {
            repository = new WidgetRepository(this);
        }
        return repository;
    }
}

package database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import widgets.WidgetRepository;
import widgets.WidgetStorage;

/**
 * The app's database (Room): the widgets and the folders they can show. One instance per process.
 */
public abstract class GalleryDatabase extends RoomDatabase {
    private static GalleryDatabase instance;
    private WidgetStorage widgetStorage;
    private WidgetRepository repository;

    public static synchronized GalleryDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), GalleryDatabase.class, "gallery.db").build();
        }
        return instance;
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

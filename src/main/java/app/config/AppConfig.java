package app.config;

import android.content.Context;

import database.GalleryDatabase;

import widgets.WidgetRepository;
import widgets.WidgetStorage;

/** The gallery's own context helpers. */
public final class AppConfig {
    private AppConfig() {
    }

    public static WidgetStorage getWidgetStorage(Context context) {
        return GalleryDatabase.getInstance(context).getWidgetStorage();
    }

    public static WidgetRepository getRepository(Context context) {
        return GalleryDatabase.getInstance(context).getRepository();
    }
}

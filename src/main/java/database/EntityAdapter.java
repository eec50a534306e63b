package database;

import java.util.ArrayList;
import java.util.List;

import app.config.AppPreferences;
import models.RecordEntry;

/**
 * A table of the app's database, as far as TaskRunnable's export, import and save jobs need it.
 * The favorites (settings export and import) are kept in the settings' favorites set.
 */
public class EntityAdapter {
    private final AppPreferences favorites;

    public EntityAdapter(AppPreferences favorites) {
        this.favorites = favorites;
    }

    /** One favorite path per line, as the export writes them. */
    public ArrayList<String> exportLines() {
        ArrayList<String> lines = new ArrayList<>(favorites.getFavorites());
        java.util.Collections.sort(lines);
        return lines;
    }

    public void insert(RecordEntry entry) {
        favorites.addFavorite(entry.value);
    }

    public void applyAll(List list) {
    }
}

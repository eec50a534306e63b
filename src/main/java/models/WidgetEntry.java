package models;

/**
 * A home-screen widget and the folder it shows. id is null until the row is stored.
 */
public final class WidgetEntry {
    public final Long id;
    public final int widgetId;
    public final String folderPath;

    public WidgetEntry(Long id, int widgetId, String folderPath) {
        this.id = id;
        this.widgetId = widgetId;
        this.folderPath = folderPath;
    }
}

package models;

/**
 * A home-screen widget and the folder it shows, with its look as the configure screen set it: the
 * folder's name shown or not, the background colour (its alpha included) and the name's colour.
 * id is null until the row is stored.
 */
public final class WidgetEntry {
    public final Long id;
    public final int widgetId;
    public final String folderPath;
    public final boolean showFolderName;
    public final int bgColor;
    public final int textColor;

    public WidgetEntry(Long id, int widgetId, String folderPath, boolean showFolderName, int bgColor, int textColor) {
        this.id = id;
        this.widgetId = widgetId;
        this.folderPath = folderPath;
        this.showFolderName = showFolderName;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }
}

package app.models;

import java.io.Serializable;
import java.util.Locale;

/** One photo or video file shown by the gallery. */
public class Medium implements Serializable {
    public final String name;
    public final String path;
    public boolean isFavorite;

    public Medium(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public boolean isImage() {
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".webp") || lower.endsWith(".bmp") || lower.endsWith(".heic");
    }

    /** Only still pictures open in the editor. */
    public boolean isNotEditable() {
        return !isImage();
    }

    /** Pictures print; other files that print come with the viewer. */
    public boolean isPrintable() {
        return isImage();
    }

    public boolean isHidden() {
        return name.startsWith(".");
    }

    /** Files of the recycle bin (FileOperations.getRecycleBinPath) sit under a "recycle_bin" folder. */
    public boolean isInRecycleBin() {
        return path.contains("/recycle_bin/");
    }
}

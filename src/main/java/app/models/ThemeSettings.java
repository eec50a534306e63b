package app.models;

/** A theme shared between apps: its five colors. */
public final class ThemeSettings {
    public int backgroundColor;
    public int textColor;
    public int primaryColor;
    public int iconColor;
    public int themeColor;
}

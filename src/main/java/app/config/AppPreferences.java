package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import com.landetia.galleryapp.R;

/**
 * The app's settings, kept in one SharedPreferences file. Callers read the file as prefs or as
 * sharedPrefs: both are the same object. The colors follow theme_id: 4 is the dark theme, any other
 * id (7 by default) the light one.
 */
public class AppPreferences {
    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPrefs;
    public boolean showHidden;

    public AppPreferences(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        this.sharedPrefs = prefs;
    }

    public boolean isDarkTheme() {
        return prefs.getInt("theme_id", 7) == 4;
    }

    public int getTextColor() {
        return context.getColor(isDarkTheme() ? R.color.dark_text_color : R.color.default_text_color);
    }

    public int getBackgroundColor() {
        return context.getColor(isDarkTheme() ? R.color.backgroundBlack : R.color.default_background_color);
    }

    public int getNavBackgroundColor() {
        return context.getColor(isDarkTheme() ? R.color.dark_navigation_color : R.color.default_navigation_color);
    }

    public int getPrimaryColor() {
        return context.getColor(R.color.color_primary);
    }

    public int getAccentColor() {
        return context.getColor(R.color.color_accent);
    }

    public int getIconColor() {
        return prefs.getInt("app_icon_color", context.getColor(R.color.color_primary));
    }

    public void setIconColor(int color) {
        prefs.edit().putInt("app_icon_color", color).apply();
    }

    public int getLaunchCount() {
        return prefs.getInt("app_run_count", 0);
    }

    public boolean getTemporarilyShowHidden() {
        return prefs.getBoolean("temporarily_show_hidden", false);
    }

    public String getPackageName() {
        return prefs.getString("app_id", "");
    }

    /** Which parts the viewer's details line shows: 1 name, 4 size, 8 resolution, 16 date by default. */
    public int getExtendedDetails() {
        return prefs.getInt("extended_details", 1 | 4 | 8 | 16);
    }

    public boolean isShowExtendedDetails() {
        return prefs.getBoolean("show_extended_details", false);
    }

    public boolean isSideTapEnabled() {
        return prefs.getBoolean("allow_instant_change", false);
    }

    public boolean isHideBars() {
        return prefs.getBoolean("hide_system_ui", false);
    }

    public boolean isUnlocked() {
        return prefs.getBoolean("was_unlocked", false);
    }

    /** The folders the folders page leaves out (excluded folders screen). */
    public Set<String> getExcludedFolders() {
        return new HashSet<>(prefs.getStringSet("excluded_folders", new HashSet<>()));
    }

    /** Adds a folder to the excluded ones. */
    public void applyFilter(String path) {
        Set<String> folders = getExcludedFolders();
        folders.add(path);
        prefs.edit().putStringSet("excluded_folders", folders).apply();
    }

    public void removeExcludedFolder(String path) {
        Set<String> folders = getExcludedFolders();
        folders.remove(path);
        prefs.edit().putStringSet("excluded_folders", folders).apply();
    }

    /** The folder the file picker last picked; it opens there next time. */
    public String getLastPickerPath() {
        return prefs.getString("last_filepicker_path", "");
    }

    public void setSearchQuery(String path) {
        prefs.edit().putString("last_filepicker_path", path).apply();
    }

    /** The colour the color picker starts from. */
    public int getColor() {
        return getPrimaryColor();
    }

    /** The colour picked from the drawer's color picker; -1 while none is picked. */
    public int getChosenColor() {
        return prefs.getInt("chosen_color", -1);
    }

    public void setChosenColor(int color) {
        prefs.edit().putInt("chosen_color", color).apply();
    }

    public boolean isColorChosen() {
        return getChosenColor() != -1;
    }

    /** Whether renamed and rotated files keep their last-modified time (the settings row). */
    public boolean getKeepLastModified() {
        return prefs.getBoolean("keep_last_modified", true);
    }

    /** The paths marked as favorites. */
    public Set<String> getFavorites() {
        return new HashSet<>(prefs.getStringSet("favorites", new HashSet<>()));
    }

    /** The folder thumbnail style: 1 or 2. */
    public int getFolderStyle() {
        return prefs.getInt("folder_style", 1);
    }

    /** Where a folder shows its media count: 1, 2 or 3. */
    public int getFolderCount() {
        return prefs.getInt("folder_count", 1);
    }

    public void setForcedSharedTheme(boolean forced) {
        prefs.edit().putBoolean("is_using_shared_theme", forced).apply();
    }

    public void setBackgroundColor(int color) {
        prefs.edit().putInt("background_color", color).apply();
    }

    public void setTextColor(int color) {
        prefs.edit().putInt("text_color", color).apply();
    }

    public void setPrimaryColor(int color) {
        prefs.edit().putInt("primary_color", color).apply();
    }

    public int getThemeColor() {
        return prefs.getInt("theme_color", getPrimaryColor());
    }

    public void setThemeColor(int color) {
        prefs.edit().putInt("theme_color", color).apply();
    }
}

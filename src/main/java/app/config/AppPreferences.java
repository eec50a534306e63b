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

    /** The paths marked as favorites. */
    public Set<String> getFavorites() {
        return new HashSet<>(prefs.getStringSet("favorites", new HashSet<>()));
    }

    /** The path is a favorite. */
    public void addFavorite(String path) {
        editSet("favorites", path, true);
    }

    /** The path is no longer a favorite. */
    public void deleteFavoritePath(String path) {
        editSet("favorites", path, false);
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

    /** The folders the folders page leaves out (excluded folders screen). */
    public Set<String> getExcludedFolders() {
        return new HashSet<>(prefs.getStringSet("excluded_folders", new HashSet<>()));
    }

    /** Adds a folder to the excluded ones. */
    public void addExcludedFolder(String path) {
        editSet("excluded_folders", path, true);
    }

    public void removeExcludedFolder(String path) {
        editSet("excluded_folders", path, false);
    }

    /** The folder the file picker last picked; it opens there next time. */
    public String getLastPickerPath() {
        return prefs.getString("last_filepicker_path", "");
    }

    public void setLastPickerPath(String path) {
        prefs.edit().putString("last_filepicker_path", path).apply();
    }

    public void setPendingRefresh(boolean pending) {
        prefs.edit().putBoolean("pending_refresh", pending).apply();
    }

    public void setPendingReload(boolean pending) {
        prefs.edit().putBoolean("pending_reload", pending).apply();
    }

    public void setPendingRescan(boolean pending) {
        prefs.edit().putBoolean("pending_rescan", pending).apply();
    }

    public String getUsbPath() {
        return prefs.getString("otg_real_path", "");
    }

    public String getOtgRoot() {
        return prefs.getString("otg_partition", "");
    }

    public void setOtgPath(String path) {
        prefs.edit().putString("otg_real_path", path).putString("otg_partition", path).apply();
    }

    /** The folder the folders page opened last ("remember last folder"). */
    public String getLastPath() {
        return prefs.getString("last_folder_path", "");
    }

    public void setLastPath(String path) {
        prefs.edit().putString("last_folder_path", path).apply();
    }

    public boolean isRememberPath() {
        return prefs.getBoolean("remember_last_folder", false);
    }

    public Set<String> getHiddenFolders() {
        return new HashSet<>(prefs.getStringSet("hidden_folders", new HashSet<>()));
    }

    public void setHiddenFolders(Set<String> folders) {
        prefs.edit().putStringSet("hidden_folders", folders).apply();
    }

    public void addHiddenFolder(String path) {
        Set<String> folders = getHiddenFolders();
        folders.add(path);
        setHiddenFolders(folders);
    }

    public void setHideEnabled(boolean enabled) {
        prefs.edit().putBoolean("hide_enabled", enabled).apply();
    }

    public void setHideAll(boolean hideAll) {
        prefs.edit().putBoolean("hide_all", hideAll).apply();
    }

    /** Whether folders holding a .nomedia file are listed. */
    public boolean getHiddenAllowed() {
        return prefs.getBoolean("show_hidden_media", false);
    }

    /** The folders the folders page lists even when they are hidden or excluded (included folders screen). */
    public Set<String> getIncludedPaths() {
        return new HashSet<>(prefs.getStringSet("included_folders", new HashSet<>()));
    }

    public void addIncludedFolder(String path) {
        editSet("included_folders", path, true);
    }

    public void removeIncludedFolder(String path) {
        editSet("included_folders", path, false);
    }

    /** The media types shown: 1 images, 2 videos, 4 GIFs. */
    public int getFileTypeMask() {
        return prefs.getInt("filter_media", 1 | 2 | 4);
    }

    public void setFileTypeMask(int mask) {
        prefs.edit().putInt("filter_media", mask).apply();
    }

    /** The folders page's sort bits (DirectoryComparator): by default by date modified, newest first. */
    public int getDirectorySorting() {
        return prefs.getInt("directory_sort_order", 2 | 1024);
    }

    public void setDirectorySorting(int sorting) {
        prefs.edit().putInt("directory_sort_order", sorting).apply();
    }

    /** The media grid's sort bits, the same bits as the folders' sort. */
    public int getFileSorting() {
        return prefs.getInt("sort_order", 2 | 1024);
    }

    public void setFileSorting(int sorting) {
        prefs.edit().putInt("sort_order", sorting).apply();
    }

    /** 1 grid, 2 list. */
    public int getViewType() {
        return prefs.getInt("view_type_files", 1);
    }

    public void setViewType(int viewType) {
        prefs.edit().putInt("view_type_files", viewType).apply();
    }

    /** The folders page's own view type: 1 grid, 2 list. */
    public int getFolderViewType() {
        return prefs.getInt("view_type_folders", 1);
    }

    public void setFolderViewType(int viewType) {
        prefs.edit().putInt("view_type_folders", viewType).apply();
    }

    /** 1 none, 2 by month modified, 4 by file type. */
    public int getGroupBy() {
        return prefs.getInt("group_by", 1);
    }

    public void setGroupBy(int groupBy) {
        prefs.edit().putInt("group_by", groupBy).apply();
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

    /** The viewer's bottom buttons, as the bits of their menu twins (DeferredTask): favorite, edit, share and delete by default. */
    public int getVisibleBottomActions() {
        return prefs.getInt("visible_bottom_actions", 1 | 2 | 4 | 8);
    }

    /** Adds the path to the string set stored under key, or removes it. */
    private void editSet(String key, String path, boolean add) {
        Set<String> paths = new HashSet<>(prefs.getStringSet(key, new HashSet<>()));
        if (add) {
            paths.add(path);
        } else {
            paths.remove(path);
        }
        prefs.edit().putStringSet(key, paths).apply();
    }
}

/*
 * Gathers the home screen's views into final public fields so other code can reach them directly;
 * the constructor assigns each argument to the field of the same name, and nothing changes them
 * afterwards. getRoot hands out rootLayout, the view an activity passes to setContentView.
 * ScreenClickListener kind 17 takes a whole HomeBinding and opens the drawer through drawerLayout,
 * so handlers reach the screen's widgets through this object. The class looks up no views itself;
 * whatever builds it decides what fills each field.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding of activity_main_new, the home screen. The drawer entries' holders, in the order of the
 * DrawerClickListener kinds 0 to 7 that serve them, are favoriteHolder, allMediaHolder,
 * foldersHolder, deletedHolder, duplicateHolder, privateHolder, settingHolder and aboutHolder.
 * actionButton is the camera button. The root DrawerLayout fills both rootLayout and drawerLayout.
 */
public final class HomeBinding implements ViewBinding {
    /**
     * This is the view getRoot returns. Because drawerLayout holds the same DrawerLayout, opening
     * or closing the drawer through either field acts on the whole screen.
     */
    public final DrawerLayout rootLayout;
    public final BottomNavigationView bottomNavigation;
    public final ImageView divider;
    public final ImageView ivAbout;
    public final ImageView ivAllMedia;
    public final ImageView actionButton;
    /**
     * ivDarkMode and tvDarkMode have no LinearLayout holder among these fields; the dark mode
     * row's control is themeSwitch.
     */
    public final ImageView ivDarkMode;
    public final ImageView ivDeleted;
    public final ImageView ivDuplicate;
    public final ImageView ivFavorite;
    public final ImageView ivFolders;
    public final ImageView ivPrivate;
    public final ImageView ivSetting;
    /**
     * The eight holders are declared alphabetically, not in the DrawerClickListener kind order.
     * Kind 0, for example, is favoriteHolder, the fifth field here, so no kind can be mapped to a
     * holder by field position.
     */
    public final LinearLayout aboutHolder;
    public final LinearLayout allMediaHolder;
    public final LinearLayout deletedHolder;
    public final LinearLayout duplicateHolder;
    public final LinearLayout favoriteHolder;
    public final LinearLayout foldersHolder;
    public final LinearLayout privateHolder;
    public final LinearLayout settingHolder;
    public final ViewPager2 viewPager;
    /**
     * ScreenClickListener kind 17 calls openDrawer(GravityCompat.START) on this field, so the
     * drawer panel must sit at the start edge for the navigation icon to open it.
     */
    public final DrawerLayout drawerLayout;
    public final NavigationView drawerContent;
    public final SwitchCompat themeSwitch;
    public final Toolbar toolbar;
    public final TextView tvAbout;
    public final TextView tvAllMedia;
    public final TextView tvDarkMode;
    public final TextView tvDeleted;
    public final TextView tvDuplicate;
    public final TextView tvFavorite;
    public final TextView tvFolders;
    public final TextView tvHeader;
    public final TextView tvPrivate;
    public final TextView tvSetting;

    /**
     * No argument is checked. A null passed here stays in its field and fails only when some
     * caller dereferences it, such as a click handler long after the binding was built.
     */
    public HomeBinding(
            DrawerLayout rootLayout,
            BottomNavigationView bottomNavigation,
            ImageView divider,
            ImageView ivAbout,
            ImageView ivAllMedia,
            ImageView actionButton,
            ImageView ivDarkMode,
            ImageView ivDeleted,
            ImageView ivDuplicate,
            ImageView ivFavorite,
            ImageView ivFolders,
            ImageView ivPrivate,
            ImageView ivSetting,
            LinearLayout aboutHolder,
            LinearLayout allMediaHolder,
            LinearLayout deletedHolder,
            LinearLayout duplicateHolder,
            LinearLayout favoriteHolder,
            LinearLayout foldersHolder,
            LinearLayout privateHolder,
            LinearLayout settingHolder,
            ViewPager2 viewPager,
            DrawerLayout drawerLayout,
            NavigationView drawerContent,
            SwitchCompat themeSwitch,
            Toolbar toolbar,
            TextView tvAbout,
            TextView tvAllMedia,
            TextView tvDarkMode,
            TextView tvDeleted,
            TextView tvDuplicate,
            TextView tvFavorite,
            TextView tvFolders,
            TextView tvHeader,
            TextView tvPrivate,
            TextView tvSetting) {
        // Each assignment matches the parameter of the same name. Adding a view means a new field,
        // parameter and assignment, and every call site must pass it in its new position among
        // thirty-six arguments.
        this.rootLayout = rootLayout;
        this.bottomNavigation = bottomNavigation;
        this.divider = divider;
        this.ivAbout = ivAbout;
        this.ivAllMedia = ivAllMedia;
        this.actionButton = actionButton;
        this.ivDarkMode = ivDarkMode;
        this.ivDeleted = ivDeleted;
        this.ivDuplicate = ivDuplicate;
        this.ivFavorite = ivFavorite;
        this.ivFolders = ivFolders;
        this.ivPrivate = ivPrivate;
        this.ivSetting = ivSetting;
        this.aboutHolder = aboutHolder;
        this.allMediaHolder = allMediaHolder;
        this.deletedHolder = deletedHolder;
        this.duplicateHolder = duplicateHolder;
        this.favoriteHolder = favoriteHolder;
        this.foldersHolder = foldersHolder;
        this.privateHolder = privateHolder;
        this.settingHolder = settingHolder;
        this.viewPager = viewPager;
        this.drawerLayout = drawerLayout;
        this.drawerContent = drawerContent;
        this.themeSwitch = themeSwitch;
        this.toolbar = toolbar;
        this.tvAbout = tvAbout;
        this.tvAllMedia = tvAllMedia;
        this.tvDarkMode = tvDarkMode;
        this.tvDeleted = tvDeleted;
        this.tvDuplicate = tvDuplicate;
        this.tvFavorite = tvFavorite;
        this.tvFolders = tvFolders;
        this.tvHeader = tvHeader;
        this.tvPrivate = tvPrivate;
        this.tvSetting = tvSetting;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Non-null only if the builder passed a root, since the constructor does not check
        // rootLayout.
        return rootLayout;
    }
}

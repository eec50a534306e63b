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
 * Binding of activity_main_new, the home screen. The drawer entries are, in order, about, dark
 * mode, deleted, duplicate, favorite, private and setting: ivDrawer1 to ivDrawer7 and tvDrawer1 to
 * tvDrawer7. drawerItemN is the entry that DrawerClickListener kind N serves; allMediaHolder is
 * kind 1 and foldersHolder kind 2. actionButton is the camera button. The root DrawerLayout fills
 * both rootLayout and drawerLayout.
 */
public final class HomeBinding implements ViewBinding {
    public final DrawerLayout rootLayout;
    public final BottomNavigationView bottomNavigation;
    public final ImageView divider;
    public final ImageView ivDrawer1;
    public final ImageView ivAllMedia;
    public final ImageView actionButton;
    public final ImageView ivDrawer2;
    public final ImageView ivDrawer3;
    public final ImageView ivDrawer4;
    public final ImageView ivDrawer5;
    public final ImageView ivFolders;
    public final ImageView ivDrawer6;
    public final ImageView ivDrawer7;
    public final LinearLayout drawerItem7;
    public final LinearLayout allMediaHolder;
    public final LinearLayout drawerItem3;
    public final LinearLayout drawerItem4;
    public final LinearLayout drawerItem0;
    public final LinearLayout foldersHolder;
    public final LinearLayout drawerItem5;
    public final LinearLayout drawerItem6;
    public final ViewPager2 viewPager;
    public final DrawerLayout drawerLayout;
    public final NavigationView drawerContent;
    public final SwitchCompat themeSwitch;
    public final Toolbar toolbar;
    public final TextView tvDrawer1;
    public final TextView tvAllMedia;
    public final TextView tvDrawer2;
    public final TextView tvDrawer3;
    public final TextView tvDrawer4;
    public final TextView tvDrawer5;
    public final TextView tvFolders;
    public final TextView tvHeader;
    public final TextView tvDrawer6;
    public final TextView tvDrawer7;

    public HomeBinding(
            DrawerLayout rootLayout,
            BottomNavigationView bottomNavigation,
            ImageView divider,
            ImageView ivDrawer1,
            ImageView ivAllMedia,
            ImageView actionButton,
            ImageView ivDrawer2,
            ImageView ivDrawer3,
            ImageView ivDrawer4,
            ImageView ivDrawer5,
            ImageView ivFolders,
            ImageView ivDrawer6,
            ImageView ivDrawer7,
            LinearLayout drawerItem7,
            LinearLayout allMediaHolder,
            LinearLayout drawerItem3,
            LinearLayout drawerItem4,
            LinearLayout drawerItem0,
            LinearLayout foldersHolder,
            LinearLayout drawerItem5,
            LinearLayout drawerItem6,
            ViewPager2 viewPager,
            DrawerLayout drawerLayout,
            NavigationView drawerContent,
            SwitchCompat themeSwitch,
            Toolbar toolbar,
            TextView tvDrawer1,
            TextView tvAllMedia,
            TextView tvDrawer2,
            TextView tvDrawer3,
            TextView tvDrawer4,
            TextView tvDrawer5,
            TextView tvFolders,
            TextView tvHeader,
            TextView tvDrawer6,
            TextView tvDrawer7) {
        this.rootLayout = rootLayout;
        this.bottomNavigation = bottomNavigation;
        this.divider = divider;
        this.ivDrawer1 = ivDrawer1;
        this.ivAllMedia = ivAllMedia;
        this.actionButton = actionButton;
        this.ivDrawer2 = ivDrawer2;
        this.ivDrawer3 = ivDrawer3;
        this.ivDrawer4 = ivDrawer4;
        this.ivDrawer5 = ivDrawer5;
        this.ivFolders = ivFolders;
        this.ivDrawer6 = ivDrawer6;
        this.ivDrawer7 = ivDrawer7;
        this.drawerItem7 = drawerItem7;
        this.allMediaHolder = allMediaHolder;
        this.drawerItem3 = drawerItem3;
        this.drawerItem4 = drawerItem4;
        this.drawerItem0 = drawerItem0;
        this.foldersHolder = foldersHolder;
        this.drawerItem5 = drawerItem5;
        this.drawerItem6 = drawerItem6;
        this.viewPager = viewPager;
        this.drawerLayout = drawerLayout;
        this.drawerContent = drawerContent;
        this.themeSwitch = themeSwitch;
        this.toolbar = toolbar;
        this.tvDrawer1 = tvDrawer1;
        this.tvAllMedia = tvAllMedia;
        this.tvDrawer2 = tvDrawer2;
        this.tvDrawer3 = tvDrawer3;
        this.tvDrawer4 = tvDrawer4;
        this.tvDrawer5 = tvDrawer5;
        this.tvFolders = tvFolders;
        this.tvHeader = tvHeader;
        this.tvDrawer6 = tvDrawer6;
        this.tvDrawer7 = tvDrawer7;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}

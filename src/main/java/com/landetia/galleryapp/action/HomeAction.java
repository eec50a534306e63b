package com.landetia.galleryapp.action;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import activities.BaseActivity;
import app.listeners.CheckedChangeHandler;
import app.listeners.DrawerClickListener;
import activities.ResumeTask;

import adapters.HomePagerAdapter;

import app.binding.ScreenBinder;

import app.callbacks.LambdaAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.misc.NavigationUtils;

import clicks.ScreenClickListener;
import com.landetia.galleryapp.R;

import app.config.AppPreferences;
import core.FeatureFlags;

import app.ui.bindings.HomeBinding;

import dialogs.RateDialog;

import drawables.DialogTextUtils;

import drawer.DrawerToggle;

import core.MediaPermission;

import app.extensions.ActivityUtils;

import gallery.ui.FoldersFragment;
import gallery.ui.MediaFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import listeners.ItemSelectedListener;

import com.google.android.material.navigation.NavigationBarView;

import observers.EventObserver;

import pager.PageChangeListener;

import preferences.PreferenceUtils;

import androidx.core.content.ContextCompat;

import screens.ScreenFragment;

import storage.FileOperations;
import storage.StoragePathInitializer;

import kotlin.text.StringsKt;

import theme.ThemeRefresher;

/**
 * Main screen: a pager of media pages under a toolbar, a bottom bar and a side drawer. The same
 * screen also answers pick, get-content and set-wallpaper requests, which onCreate reads once from
 * the launching intent into the is* flags.
 */
public final class HomeAction extends BaseActivity {

    public static int REQUEST_CODE;
    /** The number of favorites, counted by ResumeTask on each resume. */
    public int favoritesCount;

    /**
     * Built on the first getBinding() call, so every view access goes through that getter.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(8, this));
    public boolean isAnyIntent;
    public boolean isGetContentVideo;
    public boolean isPickImage;
    public boolean isPickVideo;
    public boolean isVideoIntent;
    public boolean isUnusedFlag;
    public boolean isImageSetup;
    public boolean isSetWallpaper;
    public boolean isAllowMultiple;
    public long timestamp;

    /**
     * Favorites shows sort, filter and view type, and hides group and slideshow. MediaFragment
     * shows all five. Any other fragment leaves the menu as it is, and items missing from the menu
     * are skipped.
     */
    public static final void updateMenu(HomeAction mainActivity, ScreenFragment fragment) {
        Menu menu = mainActivity.getBinding().toolbar.getMenu();
        if (fragment instanceof FoldersFragment) {
            MenuItem item = menu.findItem(R.id.sort);
            if (item != null) {
                item.setVisible(true);
            }
            MenuItem item2 = menu.findItem(R.id.filter);
            if (item2 != null) {
                item2.setVisible(true);
            }
            MenuItem item3 = menu.findItem(R.id.change_view_type);
            if (item3 != null) {
                item3.setVisible(true);
            }
            MenuItem item4 = menu.findItem(R.id.group);
            if (item4 != null) {
                item4.setVisible(false);
            }
            MenuItem item5 = menu.findItem(R.id.slideshow);
            if (item5 != null) {
                item5.setVisible(false);
            }
        } else if (fragment instanceof MediaFragment) {
            MenuItem item6 = menu.findItem(R.id.sort);
            if (item6 != null) {
                item6.setVisible(true);
            }
            MenuItem item7 = menu.findItem(R.id.filter);
            if (item7 != null) {
                item7.setVisible(true);
            }
            MenuItem item8 = menu.findItem(R.id.change_view_type);
            if (item8 != null) {
                item8.setVisible(true);
            }
            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
            menu.findItem(R.id.change_view_type).setShowAsAction(1);
            MenuItem item9 = menu.findItem(R.id.group);
            if (item9 != null) {
                item9.setVisible(true);
            }
            MenuItem item10 = menu.findItem(R.id.slideshow);
            if (item10 != null) {
                item10.setVisible(true);
            }
        }
    }

    public final HomeBinding getBinding() {
        return (HomeBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootLayout);
        AppPreferences prefs = ActivityUtils.getConfig(this);
        String internalPath = FileOperations.getInternalStoragePath(this);
        Intrinsics.checkNotNullParameter(internalPath, "internalStoragePath");
        SharedPreferences sharedPreferences = prefs.sharedPrefs;
        sharedPreferences.edit().putString("internal_storage_path", internalPath).apply();
        FeatureFlags.runInBackground(new StoragePathInitializer(this, 0));
        ActivityUtils.getConfig(this).sharedPrefs.edit().putString("app_id", "com.landetia.galleryapp").apply();
        // A fresh install (count 0) marks the orange-icon check done and only resets the theme.
        // Older installs run the icon switch below once, and only when the stored icon color
        // differs from color_primary. The run count is raised after this, so this test sees the
        // count from before this launch.
        if (ActivityUtils.getConfig(this).getLaunchCount() == 0) {
            ActivityUtils.getConfig(this).sharedPrefs.edit().putBoolean("was_orange_icon_checked", true).apply();
            ThemeRefresher.resetTheme(this);
        } else if (!ActivityUtils.getConfig(this).sharedPrefs.getBoolean("was_orange_icon_checked", false)) {
            ActivityUtils.getConfig(this).sharedPrefs.edit().putBoolean("was_orange_icon_checked", true).apply();
            int i = getResources().getColor(R.color.color_primary);
            if (ActivityUtils.getConfig(this).getIconColor() != i) {
                int index = 0;
                for (Object obj : ThemeRefresher.getComponentIds(this)) {
                    ThemeRefresher.toggleAppIconColor(this, "com.landetia.galleryapp", index, ((Number) obj).intValue(), false);
                    index++;
                }
                PackageManager packageManager = getPackageManager();
                // The class name is built from the package with ".debug" stripped, while the
                // component's package keeps it. For example "a.b.debug" becomes
                // "a.b.activities.SplashActivity" under package "a.b.debug".
                ComponentName componentName = new ComponentName(ActivityUtils.getConfig(this).getPackageName(), StringsKt.removeSuffix(ActivityUtils.getConfig(this).getPackageName(), ".debug").concat(".activities.SplashActivity"));
                // State 0 is COMPONENT_ENABLED_STATE_DEFAULT and flag 1 is DONT_KILL_APP.
                packageManager.setComponentEnabledSetting(componentName, 0, 1);
                PackageManager packageManager2 = getPackageManager();
                ComponentName componentName2 = new ComponentName(ActivityUtils.getConfig(this).getPackageName(), StringsKt.removeSuffix(ActivityUtils.getConfig(this).getPackageName(), ".debug").concat(".activities.SplashActivity.Orange"));
                // State 1 is COMPONENT_ENABLED_STATE_ENABLED, so the Orange alias becomes the
                // active launcher entry.
                packageManager2.setComponentEnabledSetting(componentName2, 1, 1);
                ActivityUtils.getConfig(this).setIconColor(i);
                PreferenceUtils.putInt(ActivityUtils.getConfig(this).sharedPrefs, "last_icon_color", i);
            }
        }
        int i2 = ActivityUtils.getConfig(this).getLaunchCount() + 1;
        SharedPreferences sharedPreferences2 = ActivityUtils.getConfig(this).sharedPrefs;
        sharedPreferences2.edit().putInt("app_run_count", i2).apply();
        // The rate prompt comes on every launch whose count is a multiple of 40, such as 40, 80
        // and 120. It is skipped once the app has been rated or when hide_google_relations is set.
        if (ActivityUtils.getConfig(this).getLaunchCount() % 40 == 0) {
            if (!ActivityUtils.getConfig(this).sharedPrefs.getBoolean("was_app_rated", false)) {
                if (!getResources().getBoolean(R.bool.hide_google_relations)) {
                    new RateDialog(this);
                }
            }
        }
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        boolean e1 = Intrinsics.areEqual(intent.getAction(), "android.intent.action.PICK");
        this.isPickImage = (e1 && (Intrinsics.areEqual(intent.getData(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI) || Intrinsics.areEqual(intent.getData(), MediaStore.Images.Media.INTERNAL_CONTENT_URI) || (intent.getType() != null && StringsKt.startsWith(intent.getType(), "image/", false)) || Intrinsics.areEqual(intent.getType(), "vnd.android.cursor.dir/image"))) ? true : false;
        intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        boolean e2 = Intrinsics.areEqual(intent.getAction(), "android.intent.action.PICK");
        this.isPickVideo = (e2 && (Intrinsics.areEqual(intent.getData(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI) || Intrinsics.areEqual(intent.getData(), MediaStore.Video.Media.INTERNAL_CONTENT_URI) || (intent.getType() != null && StringsKt.startsWith(intent.getType(), "video/", false)) || Intrinsics.areEqual(intent.getType(), "vnd.android.cursor.dir/video"))) ? true : false;
        intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // GET_CONTENT counts only with a non-null type; a null type leaves this flag and the next
        // two false.
        boolean e4 = Intrinsics.areEqual(intent.getAction(), "android.intent.action.GET_CONTENT") && intent.getType() != null;
        this.isImageSetup = (e4 && (StringsKt.startsWith(intent.getType(), "image/", false) || Intrinsics.areEqual(intent.getType(), "vnd.android.cursor.dir/image"))) ? true : false;
        intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        boolean e5 = Intrinsics.areEqual(intent.getAction(), "android.intent.action.GET_CONTENT") && intent.getType() != null;
        this.isVideoIntent = (e5 && (StringsKt.startsWith(intent.getType(), "video/", false) || Intrinsics.areEqual(intent.getType(), "vnd.android.cursor.dir/video"))) ? true : false;
        intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        boolean e7 = Intrinsics.areEqual(intent.getAction(), "android.intent.action.GET_CONTENT") && intent.getType() != null;
        this.isGetContentVideo = e7 && Intrinsics.areEqual(intent.getType(), "*/*");
        Intent e8 = getIntent();
        this.isSetWallpaper = Intrinsics.areEqual(e8 != null ? e8.getAction() : null, "android.intent.action.SET_WALLPAPER");
        // Read whatever the action is; it is not part of isAnyIntent.
        this.isAllowMultiple = getIntent().getBooleanExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        // True for any of the six request kinds above.
        this.isAnyIntent = this.isPickImage || this.isPickVideo || this.isImageSetup || this.isVideoIntent || this.isGetContentVideo || this.isSetWallpaper;
        HomeBinding HomeBinding = getBinding();
        HomeBinding.tvAllMedia.setTextColor(ActivityUtils.getConfig(this).getTextColor());
        int color = ActivityUtils.getConfig(this).getTextColor();
        HomeBinding.tvHeader.setTextColor(color);
        HomeBinding HomeBinding2 = getBinding();
        // 1 is LOCK_MODE_LOCKED_CLOSED. Swiping cannot open the drawer, so it opens only from
        // code.
        HomeBinding2.drawerLayout.setDrawerLockMode(1);
        DrawerLayout drawerLayout = HomeBinding2.drawerLayout;
        drawerLayout.addDrawerListener(new DrawerToggle(this, drawerLayout));
        ScreenClickListener proguard2 = new ScreenClickListener(17, HomeBinding2);
        HomeBinding2.toolbar.setNavigationOnClickListener(proguard2);
        DrawerClickListener notify2 = new DrawerClickListener(HomeBinding2, this, 1);
        HomeBinding2.allMediaHolder.setOnClickListener(notify2);
        DrawerClickListener notify3 = new DrawerClickListener(HomeBinding2, this, 2);
        HomeBinding2.foldersHolder.setOnClickListener(notify3);
        DrawerClickListener notify4 = new DrawerClickListener(this, HomeBinding2, 3);
        HomeBinding2.deletedHolder.setOnClickListener(notify4);
        DrawerClickListener notify5 = new DrawerClickListener(this, HomeBinding2, 4);
        HomeBinding2.duplicateHolder.setOnClickListener(notify5);
        DrawerClickListener notify6 = new DrawerClickListener(this, HomeBinding2, 5);
        HomeBinding2.privateHolder.setOnClickListener(notify6);
        DrawerClickListener notify7 = new DrawerClickListener(this, HomeBinding2, 6);
        HomeBinding2.settingHolder.setOnClickListener(notify7);
        DrawerClickListener notify8 = new DrawerClickListener(this, HomeBinding2, 7);
        HomeBinding2.aboutHolder.setOnClickListener(notify8);
        // Theme id defaults to 7; the switch is on only for id 4. The checked state is set before
        // the listener is attached, so this initial value fires no change callback.
        int themeId = ActivityUtils.getConfig(this).sharedPrefs.getInt("theme_id", 7);
        boolean isThemeChecked = themeId == 4;
        SwitchCompat switchCompat = HomeBinding2.themeSwitch;
        switchCompat.setChecked(isThemeChecked);
        CheckedChangeHandler checkedChangeHandler = new CheckedChangeHandler(this, 0, HomeBinding2);
        switchCompat.setOnCheckedChangeListener(checkedChangeHandler);
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(this);
        ViewPager2 viewPager = HomeBinding.viewPager;
        viewPager.setAdapter(homePagerAdapter);
        getBinding().toolbar.inflateMenu(R.menu.menu_custom);
        LambdaAdapter lambdaAdapter = new LambdaAdapter(24, this);
        EventObserver observer = new EventObserver(lambdaAdapter, 16, this);
        handlePermission(MediaPermission.get(), observer);
        // Keeps up to two pages on each side of the current one alive, so switching pages does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(2);
        PageChangeListener pageChangeListener = new PageChangeListener(HomeBinding, this);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        ScreenClickListener proguard = new ScreenClickListener(16, this);
        HomeBinding.actionButton.setOnClickListener(proguard);
        ItemSelectedListener itemSelectedListener = new ItemSelectedListener(5, this);
        HomeBinding.bottomNavigation.setOnItemSelectedListener(itemSelectedListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Menu menu;
        HomeBinding HomeBinding = getBinding();
        menu = getBinding().toolbar.getMenu();
        int size = menu.size();
        int i = 0;
        while (i < size) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.setTint(NavigationUtils.withAlpha(0.9f, ThemeRefresher.getTextColor(this)));
            }
            item.setIcon(icon);
            i += 1;
        }
        getBinding().drawerLayout.setBackgroundColor(ThemeRefresher.getBackgroundColor(this));
        HomeBinding.bottomNavigation.setBackgroundTintList(ColorStateList.valueOf(NavigationUtils.withAlpha(0.95f, ThemeRefresher.getNavBackgroundColor(this))));
        Toolbar toolbar = HomeBinding.toolbar;
        Drawable navigationIcon = toolbar.getNavigationIcon();
        Intrinsics.checkNotNull(navigationIcon);
        DialogTextUtils.tintDrawable(navigationIcon, NavigationUtils.withAlpha(0.9f, ThemeRefresher.getTextColor(this)));
        Drawable overflowIcon = toolbar.getOverflowIcon();
        Intrinsics.checkNotNull(overflowIcon);
        DialogTextUtils.tintDrawable(overflowIcon, NavigationUtils.withAlpha(0.9f, ThemeRefresher.getTextColor(this)));
        toolbar.setTitleTextColor(NavigationUtils.withAlpha(0.9f, ThemeRefresher.getTextColor(this)));
        toolbar.setBackgroundColor(ThemeRefresher.getBackgroundColor(this));
        HomeBinding.drawerContent.setBackgroundColor(ThemeRefresher.getBackgroundColor(this));
        int textcolor = ThemeRefresher.getTextColor(this);
        HomeBinding.divider.setBackgroundColor(textcolor);
        ImageView[] imageView = new ImageView[]{HomeBinding.ivAllMedia, HomeBinding.ivFolders, HomeBinding.ivDeleted, HomeBinding.ivFavorite, HomeBinding.ivSetting, HomeBinding.ivAbout, HomeBinding.ivDarkMode};
        // Seven icons and labels are tinted here. Drawer items 4 and 6 get their colors only from
        // highlightSelected.
        for (int i2 = 0; i2 < 7; i2++) {
            ImageView thumbView = imageView[i2];
            Intrinsics.checkNotNull(thumbView);
            ThemeRefresher.tint(thumbView, ThemeRefresher.getTextColor(this));
        }
        TextView[] textView = new TextView[]{HomeBinding.tvSetting, HomeBinding.tvDeleted, HomeBinding.tvFavorite, HomeBinding.tvFolders, HomeBinding.tvAllMedia, HomeBinding.tvAbout, HomeBinding.tvDarkMode};
        for (int i3 = 0; i3 < 7; i3++) {
            textView[i3].setTextColor(ThemeRefresher.getTextColor(this));
        }
        FeatureFlags.runInBackground(new ResumeTask(this, 0));
        ColorStateList whiteStateList = ContextCompat.getColorStateList(this, android.R.color.white);
        SwitchCompat switchCompat = HomeBinding.themeSwitch;
        switchCompat.setThumbTintList(whiteStateList);
        switchCompat.setTrackTintList(ContextCompat.getColorStateList(this, R.color.theme_color));
        getBinding().favoriteHolder.setOnClickListener(new DrawerClickListener(this, HomeBinding, 0));
        HomeBinding HomeBinding2 = getBinding();
        // Page 0 is folders and page 1 is all media. Bottom bar, title and drawer highlight follow
        // the page; any other index leaves them unchanged.
        int i4 = HomeBinding2.viewPager.getCurrentItem();
        Toolbar toolbar2 = HomeBinding2.toolbar;
        NavigationBarView bottomNavigationView = HomeBinding2.bottomNavigation;
        if (i4 == 0) {
            bottomNavigationView.getMenu().findItem(R.id.navigation_folder).setChecked(true);
            toolbar2.setTitle(getString(R.string.folders));
            TextView folderLabel = HomeBinding2.tvFolders;
            Intrinsics.checkNotNullExpressionValue(folderLabel, "tvFolders");
            ImageView folderIcon = HomeBinding2.ivFolders;
            Intrinsics.checkNotNullExpressionValue(folderIcon, "ivFolders");
            highlightSelected(folderLabel, folderIcon);
            // The selected entry's background too, as a tap on it paints it (no view: not a tap, so the page shown stays).
            new DrawerClickListener(HomeBinding2, this, 2).onClick(null);
        } else if (HomeBinding2.viewPager.getCurrentItem() == 1) {
            bottomNavigationView.getMenu().findItem(R.id.navigation_all).setChecked(true);
            toolbar2.setTitle(getString(R.string.all_media));
            TextView allMediaLabel = HomeBinding2.tvAllMedia;
            Intrinsics.checkNotNullExpressionValue(allMediaLabel, "tvAllMedia");
            ImageView allMediaIcon = HomeBinding2.ivAllMedia;
            Intrinsics.checkNotNullExpressionValue(allMediaIcon, "ivAllMedia");
            highlightSelected(allMediaLabel, allMediaIcon);
            new DrawerClickListener(HomeBinding2, this, 1).onClick(HomeBinding2.allMediaHolder);
        }
    }

    /**
     * The matching label turns opaque white (-1 is 0xFFFFFFFF) and the rest use the text color at
     * 90% alpha. The matching icon turns white and the rest use 60% alpha. A view not in these
     * lists leaves every item dimmed.
     */
    public final void highlightSelected(TextView textView, ImageView imageView) {
        HomeBinding HomeBinding = getBinding();
        TextView[] textViewArr = new TextView[]{HomeBinding.tvSetting, HomeBinding.tvDeleted, HomeBinding.tvFavorite, HomeBinding.tvFolders, HomeBinding.tvAllMedia, HomeBinding.tvAbout, HomeBinding.tvDarkMode, HomeBinding.tvPrivate, HomeBinding.tvDuplicate};
        for (TextView textView2 : textViewArr) {
            if (Intrinsics.areEqual(textView2, textView)) {
                textView2.setTextColor(-1);
            } else {
                textView2.setTextColor(NavigationUtils.withAlpha(0.9f, ThemeRefresher.getTextColor(this)));
            }
        }
        ImageView[] imageViewArr = new ImageView[]{HomeBinding.ivFolders, HomeBinding.ivAllMedia, HomeBinding.ivDeleted, HomeBinding.ivSetting, HomeBinding.ivAbout, HomeBinding.ivFavorite, HomeBinding.ivPrivate, HomeBinding.ivDuplicate, HomeBinding.ivDarkMode};
        for (ImageView imageView2 : imageViewArr) {
            if (Intrinsics.areEqual(imageView2, imageView)) {
                ImageView iv = imageView2;
                ThemeRefresher.tint(iv, -1);
            } else {
                ImageView iv2 = imageView2;
                ThemeRefresher.tint(iv2, NavigationUtils.withAlpha(0.6f, ThemeRefresher.getTextColor(this)));
            }
        }
    }

    @Override
    public String getAppLauncherName() {
        return getString(R.string.app_launcher_name);
    }

    /**
     * The same test as the GET_CONTENT checks in onCreate: the action must match and the type must
     * be non-null.
     */
    public static boolean isGetContent(Intent intent) {
        return Intrinsics.areEqual(intent.getAction(), "android.intent.action.GET_CONTENT") && intent.getType() != null;
    }
}

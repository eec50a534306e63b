/*
 * Runs the app's main screen. onCreate first saves the storage path and launch bookkeeping to the
 * shared preferences and may reset the theme or move the launcher icon to another component. It
 * then reads the launching intent into pick, get-content and wallpaper flags. Last, it wires the
 * drawer, the theme switch, the bottom navigation and a ViewPager2, and requests the media
 * permission. onResume repaints the toolbar, drawer and navigation colors from ThemeRefresher on
 * every return, starts ResumeTask, and re-selects the drawer row and bottom tab for the current
 * page. highlightSelected and updateMenu keep the drawer highlight and toolbar items in step with
 * what is shown.
 */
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

public final class HomeAction extends BaseActivity {

    public static int REQUEST_CODE;
    /** The number of favorites, counted by ResumeTask on each resume. */
    public int favoritesCount;

    /**
     * Built on the first getBinding call through ScreenBinder. LazyThreadSafetyMode.NONE adds no
     * locking, so the value assumes access from a single thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenBinder(8, this));
    /**
     * True when any of the six launch flags below is set (both PICK flags, the three GET_CONTENT
     * flags and isSetWallpaper); isAllowMultiple does not count toward it.
     */
    public boolean isAnyIntent;
    public boolean isGetContentVideo;
    public boolean isPickImage;
    public boolean isPickVideo;
    /**
     * Set for GET_CONTENT whose type is video, the video counterpart of isImageSetup.
     */
    public boolean isVideoIntent;
    public boolean isUnusedFlag;
    /**
     * Set for GET_CONTENT whose type is image.
     */
    public boolean isImageSetup;
    public boolean isSetWallpaper;
    /**
     * Taken from EXTRA_ALLOW_MULTIPLE and false when the extra is absent.
     */
    public boolean isAllowMultiple;
    public long timestamp;

    /**
     * FoldersFragment shows sort, filter and view type, and hides group and slideshow. MediaFragment
     * shows all five. Any other fragment leaves the menu as it is, and items missing from the menu
     * are skipped.
     */
    public static final void updateMenu(HomeAction mainActivity, ScreenFragment fragment) {
        // This is the menu onCreate inflates from menu_custom; each lookup below is null-checked,
        // so a missing id is skipped.
        Menu menu = mainActivity.getBinding().toolbar.getMenu();
        if (fragment instanceof FoldersFragment) {
            MenuItem sortItem = menu.findItem(R.id.sort);
            if (sortItem != null) {
                sortItem.setVisible(true);
            }
            MenuItem filterItem = menu.findItem(R.id.filter);
            if (filterItem != null) {
                filterItem.setVisible(true);
            }
            MenuItem viewTypeItem = menu.findItem(R.id.change_view_type);
            if (viewTypeItem != null) {
                viewTypeItem.setVisible(true);
            }
            MenuItem groupItem = menu.findItem(R.id.group);
            if (groupItem != null) {
                groupItem.setVisible(false);
            }
            MenuItem slideshowItem = menu.findItem(R.id.slideshow);
            if (slideshowItem != null) {
                slideshowItem.setVisible(false);
            }
        } else if (fragment instanceof MediaFragment) {
            MenuItem sortItem = menu.findItem(R.id.sort);
            if (sortItem != null) {
                sortItem.setVisible(true);
            }
            MenuItem filterItem = menu.findItem(R.id.filter);
            if (filterItem != null) {
                filterItem.setVisible(true);
            }
            MenuItem viewTypeItem = menu.findItem(R.id.change_view_type);
            if (viewTypeItem != null) {
                viewTypeItem.setVisible(true);
            }
            // Only the MediaFragment branch changes how change_view_type is shown, making it an
            // action shown when there is room; the folders branch leaves that mode as it was.
            menu.findItem(R.id.change_view_type).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            MenuItem groupItem = menu.findItem(R.id.group);
            if (groupItem != null) {
                groupItem.setVisible(true);
            }
            MenuItem slideshowItem = menu.findItem(R.id.slideshow);
            if (slideshowItem != null) {
                slideshowItem.setVisible(true);
            }
        }
    }

    /**
     * The first call inflates the binding through the lazy; every later call returns that same
     * HomeBinding.
     */
    public final HomeBinding getBinding() {
        return (HomeBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is the lazily built binding's root, so every later getBinding call
        // refers to these same views.
        setContentView(getBinding().rootLayout);
        AppPreferences prefs = ActivityUtils.getConfig(this);
        String internalPath = FileOperations.getInternalStoragePath(this);
        // Throws if no internal storage path came back, so nothing is written to the preferences
        // in that case.
        Intrinsics.checkNotNullParameter(internalPath, "internalStoragePath");
        SharedPreferences sharedPreferences = prefs.sharedPrefs;
        sharedPreferences.edit().putString("internal_storage_path", internalPath).apply();
        FeatureFlags.runInBackground(new StoragePathInitializer(this, 0));
        ActivityUtils.getConfig(this).sharedPrefs.edit().putString("app_id", "com.landetia.galleryapp").apply();
        // A launch count of 0 means nothing has raised the count yet, because it is raised only
        // further down. That first run marks the icon check as done and resets the theme.
        if (ActivityUtils.getConfig(this).getLaunchCount() == 0) {
            ActivityUtils.getConfig(this).sharedPrefs.edit().putBoolean("was_orange_icon_checked", true).apply();
            ThemeRefresher.resetTheme(this);
        } else if (!ActivityUtils.getConfig(this).sharedPrefs.getBoolean("was_orange_icon_checked", false)) {
            ActivityUtils.getConfig(this).sharedPrefs.edit().putBoolean("was_orange_icon_checked", true).apply();
            int primaryColor = getResources().getColor(R.color.color_primary);
            // The relaunch work runs only when the saved icon color differs from color_primary. In
            // that case every component id is switched off, the plain SplashActivity goes back to
            // its manifest default and the Orange alias is enabled. Both icon-color prefs are then
            // set to color_primary.
            if (ActivityUtils.getConfig(this).getIconColor() != primaryColor) {
                int index = 0;
                for (Object obj : ThemeRefresher.getComponentIds(this)) {
                    // index counts up from 0 alongside each id, so the first id is passed with
                    // index 0, the second with 1, and so on.
                    ThemeRefresher.toggleAppIconColor(this, "com.landetia.galleryapp", index, ((Number) obj).intValue(), false);
                    index++;
                }
                PackageManager packageManager = getPackageManager();
                // The component's package keeps any ".debug" suffix, but the class name is built
                // without it. For example, "com.x.debug" gives package "com.x.debug" and class
                // "com.x.activities.SplashActivity".
                ComponentName componentName = new ComponentName(ActivityUtils.getConfig(this).getPackageName(), StringsKt.removeSuffix(ActivityUtils.getConfig(this).getPackageName(), ".debug").concat(".activities.SplashActivity"));
                // COMPONENT_ENABLED_STATE_DEFAULT returns the component to its manifest setting,
                // and DONT_KILL_APP keeps the running process alive while the change is applied.
                packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);
                PackageManager packageManager2 = getPackageManager();
                ComponentName componentName2 = new ComponentName(ActivityUtils.getConfig(this).getPackageName(), StringsKt.removeSuffix(ActivityUtils.getConfig(this).getPackageName(), ".debug").concat(".activities.SplashActivity.Orange"));
                // The Orange alias becomes the active launcher entry.
                packageManager2.setComponentEnabledSetting(componentName2, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                ActivityUtils.getConfig(this).setIconColor(primaryColor);
                PreferenceUtils.putInt(ActivityUtils.getConfig(this).sharedPrefs, "last_icon_color", primaryColor);
            }
        }
        // The count read here comes before the increment, so a first run stores 1 under
        // app_run_count.
        int runCount = ActivityUtils.getConfig(this).getLaunchCount() + 1;
        SharedPreferences sharedPreferences2 = ActivityUtils.getConfig(this).sharedPrefs;
        sharedPreferences2.edit().putInt("app_run_count", runCount).apply();
        // Every 40th launch-count value qualifies, so 80 passes and 81 does not. The dialog also
        // needs was_app_rated to be false and the hide_google_relations resource to be false.
        if (ActivityUtils.getConfig(this).getLaunchCount() % 40 == 0) {
            if (!ActivityUtils.getConfig(this).sharedPrefs.getBoolean("was_app_rated", false)) {
                if (!getResources().getBoolean(R.bool.hide_google_relations)) {
                    // No reference to the dialog is kept here.
                    new RateDialog(this);
                }
            }
        }
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        boolean isPickForImage = Intrinsics.areEqual(intent.getAction(), "android.intent.action.PICK");
        // PICK counts as an image pick when its data is either MediaStore image URI, its type
        // starts with "image/" (case-sensitive), or its type is the image directory type. For
        // example, PICK with type "image/jpeg" and no data matches.
        this.isPickImage = isPickForImage && (Intrinsics.areEqual(intent.getData(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI) || Intrinsics.areEqual(intent.getData(), MediaStore.Images.Media.INTERNAL_CONTENT_URI) || (intent.getType() != null && StringsKt.startsWith(intent.getType(), "image/", false)) || Intrinsics.areEqual(intent.getType(), "vnd.android.cursor.dir/image"));
        intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        boolean isPickForVideo = Intrinsics.areEqual(intent.getAction(), "android.intent.action.PICK");
        // This is the same test with the video URIs and types, so PICK with type "video/mp4" sets
        // this flag and leaves isPickImage false.
        this.isPickVideo = isPickForVideo && (Intrinsics.areEqual(intent.getData(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI) || Intrinsics.areEqual(intent.getData(), MediaStore.Video.Media.INTERNAL_CONTENT_URI) || (intent.getType() != null && StringsKt.startsWith(intent.getType(), "video/", false)) || Intrinsics.areEqual(intent.getType(), "vnd.android.cursor.dir/video"));
        intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // A GET_CONTENT intent with no type sets none of the three GET_CONTENT flags, and the null
        // check also keeps startsWith from receiving null.
        boolean isGetContentForImage = Intrinsics.areEqual(intent.getAction(), "android.intent.action.GET_CONTENT") && intent.getType() != null;
        this.isImageSetup = isGetContentForImage && (StringsKt.startsWith(intent.getType(), "image/", false) || Intrinsics.areEqual(intent.getType(), "vnd.android.cursor.dir/image"));
        intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        boolean isGetContentForVideo = Intrinsics.areEqual(intent.getAction(), "android.intent.action.GET_CONTENT") && intent.getType() != null;
        this.isVideoIntent = isGetContentForVideo && (StringsKt.startsWith(intent.getType(), "video/", false) || Intrinsics.areEqual(intent.getType(), "vnd.android.cursor.dir/video"));
        intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        boolean isGetContentForAny = Intrinsics.areEqual(intent.getAction(), "android.intent.action.GET_CONTENT") && intent.getType() != null;
        this.isGetContentVideo = isGetContentForAny && Intrinsics.areEqual(intent.getType(), "*/*");
        Intent launchIntent = getIntent();
        // The intent is null-checked here, so a missing intent just leaves this flag false.
        this.isSetWallpaper = Intrinsics.areEqual(launchIntent != null ? launchIntent.getAction() : null, "android.intent.action.SET_WALLPAPER");
        this.isAllowMultiple = getIntent().getBooleanExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        this.isAnyIntent = this.isPickImage || this.isPickVideo || this.isImageSetup || this.isVideoIntent || this.isGetContentVideo || this.isSetWallpaper;
        HomeBinding homeBinding = getBinding();
        homeBinding.tvAllMedia.setTextColor(ActivityUtils.getConfig(this).getTextColor());
        int color = ActivityUtils.getConfig(this).getTextColor();
        homeBinding.tvHeader.setTextColor(color);
        // Swiping cannot open the drawer, so it opens only from code.
        homeBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        DrawerLayout drawerLayout = homeBinding.drawerLayout;
        drawerLayout.addDrawerListener(new DrawerToggle(this, drawerLayout));
        ScreenClickListener openDrawer = new ScreenClickListener(17, homeBinding);
        homeBinding.toolbar.setNavigationOnClickListener(openDrawer);
        // Each drawer row gets its own DrawerClickListener, told apart by the trailing number: all
        // media 1, folders 2, deleted 3, duplicate 4, private 5, settings 6 and about 7. Favorites
        // gets 0 in onResume. Rows 1 and 2 pass the binding first and the others pass the activity
        // first, which picks a different constructor.
        DrawerClickListener allMediaClick = new DrawerClickListener(homeBinding, this, 1);
        homeBinding.allMediaHolder.setOnClickListener(allMediaClick);
        DrawerClickListener foldersClick = new DrawerClickListener(homeBinding, this, 2);
        homeBinding.foldersHolder.setOnClickListener(foldersClick);
        DrawerClickListener deletedClick = new DrawerClickListener(this, homeBinding, 3);
        homeBinding.deletedHolder.setOnClickListener(deletedClick);
        DrawerClickListener duplicateClick = new DrawerClickListener(this, homeBinding, 4);
        homeBinding.duplicateHolder.setOnClickListener(duplicateClick);
        DrawerClickListener privateClick = new DrawerClickListener(this, homeBinding, 5);
        homeBinding.privateHolder.setOnClickListener(privateClick);
        DrawerClickListener settingClick = new DrawerClickListener(this, homeBinding, 6);
        homeBinding.settingHolder.setOnClickListener(settingClick);
        DrawerClickListener aboutClick = new DrawerClickListener(this, homeBinding, 7);
        homeBinding.aboutHolder.setOnClickListener(aboutClick);
        // theme_id defaults to 7 when unset, and the switch starts checked only for theme 4, so a
        // fresh install shows it unchecked.
        int themeId = ActivityUtils.getConfig(this).sharedPrefs.getInt("theme_id", 7);
        boolean isThemeChecked = themeId == 4;
        SwitchCompat switchCompat = homeBinding.themeSwitch;
        switchCompat.setChecked(isThemeChecked);
        CheckedChangeHandler checkedChangeHandler = new CheckedChangeHandler(this, 0, homeBinding);
        // The listener is attached after setChecked, so setting the starting state does not fire
        // it.
        switchCompat.setOnCheckedChangeListener(checkedChangeHandler);
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(this);
        ViewPager2 viewPager = homeBinding.viewPager;
        viewPager.setAdapter(homePagerAdapter);
        // The toolbar menu is inflated here, so updateMenu and onResume's icon tinting act on
        // these items.
        getBinding().toolbar.inflateMenu(R.menu.menu_custom);
        LambdaAdapter lambdaAdapter = new LambdaAdapter(24, this);
        EventObserver observer = new EventObserver(lambdaAdapter, 16, this);
        handlePermission(MediaPermission.get(), observer);
        // Pages within two of the current one stay created, so switching between nearby pages
        // keeps their fragments.
        viewPager.setOffscreenPageLimit(2);
        PageChangeListener pageChangeListener = new PageChangeListener(homeBinding, this);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        ScreenClickListener openCamera = new ScreenClickListener(16, this);
        homeBinding.actionButton.setOnClickListener(openCamera);
        ItemSelectedListener itemSelectedListener = new ItemSelectedListener(5, this);
        homeBinding.bottomNavigation.setOnItemSelectedListener(itemSelectedListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Menu menu;
        HomeBinding homeBinding = getBinding();
        // Every toolbar menu item's icon is tinted with the text color through withAlpha(0.9f),
        // and an item without an icon has null passed back to setIcon.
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
        homeBinding.bottomNavigation.setBackgroundTintList(ColorStateList.valueOf(NavigationUtils.withAlpha(0.95f, ThemeRefresher.getNavBackgroundColor(this))));
        Toolbar toolbar = homeBinding.toolbar;
        Drawable navigationIcon = toolbar.getNavigationIcon();
        // onResume throws if the toolbar has no navigation icon or no overflow icon.
        Intrinsics.checkNotNull(navigationIcon);
        DialogTextUtils.tintDrawable(navigationIcon, NavigationUtils.withAlpha(0.9f, ThemeRefresher.getTextColor(this)));
        Drawable overflowIcon = toolbar.getOverflowIcon();
        Intrinsics.checkNotNull(overflowIcon);
        DialogTextUtils.tintDrawable(overflowIcon, NavigationUtils.withAlpha(0.9f, ThemeRefresher.getTextColor(this)));
        toolbar.setTitleTextColor(NavigationUtils.withAlpha(0.9f, ThemeRefresher.getTextColor(this)));
        toolbar.setBackgroundColor(ThemeRefresher.getBackgroundColor(this));
        homeBinding.drawerContent.setBackgroundColor(ThemeRefresher.getBackgroundColor(this));
        int textColor = ThemeRefresher.getTextColor(this);
        homeBinding.divider.setBackgroundColor(textColor);
        // Only seven drawer icons are tinted here. ivPrivate and ivDuplicate are not included, and
        // only highlightSelected colors those.
        ImageView[] imageViews = new ImageView[]{homeBinding.ivAllMedia, homeBinding.ivFolders, homeBinding.ivDeleted, homeBinding.ivFavorite, homeBinding.ivSetting, homeBinding.ivAbout, homeBinding.ivDarkMode};
        for (int i2 = 0; i2 < 7; i2++) {
            ImageView iconView = imageViews[i2];
            Intrinsics.checkNotNull(iconView);
            ThemeRefresher.tint(iconView, ThemeRefresher.getTextColor(this));
        }
        // The same seven rows are used for the labels, which leaves tvPrivate and tvDuplicate to
        // highlightSelected.
        TextView[] textViews = new TextView[]{homeBinding.tvSetting, homeBinding.tvDeleted, homeBinding.tvFavorite, homeBinding.tvFolders, homeBinding.tvAllMedia, homeBinding.tvAbout, homeBinding.tvDarkMode};
        for (int i3 = 0; i3 < 7; i3++) {
            textViews[i3].setTextColor(ThemeRefresher.getTextColor(this));
        }
        FeatureFlags.runInBackground(new ResumeTask(this, 0));
        ColorStateList whiteStateList = ContextCompat.getColorStateList(this, android.R.color.white);
        SwitchCompat switchCompat = homeBinding.themeSwitch;
        switchCompat.setThumbTintList(whiteStateList);
        switchCompat.setTrackTintList(ContextCompat.getColorStateList(this, R.color.theme_color));
        // The favorites row's listener is replaced on every resume, with number 0.
        getBinding().favoriteHolder.setOnClickListener(new DrawerClickListener(this, homeBinding, 0));
        int currentPage = homeBinding.viewPager.getCurrentItem();
        Toolbar toolbar2 = homeBinding.toolbar;
        NavigationBarView bottomNavigationView = homeBinding.bottomNavigation;
        // Page 0 selects the folder tab and title and page 1 the all-media ones. Any other page
        // leaves the tab, title and highlight unchanged.
        if (currentPage == 0) {
            bottomNavigationView.getMenu().findItem(R.id.navigation_folder).setChecked(true);
            toolbar2.setTitle(getString(R.string.folders));
            TextView folderLabel = homeBinding.tvFolders;
            Intrinsics.checkNotNullExpressionValue(folderLabel, "tvFolders");
            ImageView folderIcon = homeBinding.ivFolders;
            Intrinsics.checkNotNullExpressionValue(folderIcon, "ivFolders");
            highlightSelected(folderLabel, folderIcon);
            // The selected entry's background too, as a tap on it paints it (no view: not a tap, so the page shown stays).
            new DrawerClickListener(homeBinding, this, 2).onClick(null);
        } else if (homeBinding.viewPager.getCurrentItem() == 1) {
            bottomNavigationView.getMenu().findItem(R.id.navigation_all).setChecked(true);
            toolbar2.setTitle(getString(R.string.all_media));
            TextView allMediaLabel = homeBinding.tvAllMedia;
            Intrinsics.checkNotNullExpressionValue(allMediaLabel, "tvAllMedia");
            ImageView allMediaIcon = homeBinding.ivAllMedia;
            Intrinsics.checkNotNullExpressionValue(allMediaIcon, "ivAllMedia");
            highlightSelected(allMediaLabel, allMediaIcon);
            // Unlike the folders branch, this branch passes the real holder view to onClick.
            new DrawerClickListener(homeBinding, this, 1).onClick(homeBinding.allMediaHolder);
        }
    }

    /**
     * Colors nine drawer labels and nine icons, matching each against the given views with equals.
     * The match gets -1, opaque white as an ARGB int. Other labels get the text color through
     * withAlpha(0.9f), and other icons through withAlpha(0.6f). Passing views that are in neither
     * array dims every row.
     */
    public final void highlightSelected(TextView selectedLabel, ImageView selectedIcon) {
        HomeBinding homeBinding = getBinding();
        TextView[] textViewArr = new TextView[]{homeBinding.tvSetting, homeBinding.tvDeleted, homeBinding.tvFavorite, homeBinding.tvFolders, homeBinding.tvAllMedia, homeBinding.tvAbout, homeBinding.tvDarkMode, homeBinding.tvPrivate, homeBinding.tvDuplicate};
        for (TextView label : textViewArr) {
            if (Intrinsics.areEqual(label, selectedLabel)) {
                label.setTextColor(-1);
            } else {
                label.setTextColor(NavigationUtils.withAlpha(0.9f, ThemeRefresher.getTextColor(this)));
            }
        }
        ImageView[] imageViewArr = new ImageView[]{homeBinding.ivFolders, homeBinding.ivAllMedia, homeBinding.ivDeleted, homeBinding.ivSetting, homeBinding.ivAbout, homeBinding.ivFavorite, homeBinding.ivPrivate, homeBinding.ivDuplicate, homeBinding.ivDarkMode};
        for (ImageView icon : imageViewArr) {
            if (Intrinsics.areEqual(icon, selectedIcon)) {
                ThemeRefresher.tint(icon, -1);
            } else {
                ThemeRefresher.tint(icon, NavigationUtils.withAlpha(0.6f, ThemeRefresher.getTextColor(this)));
            }
        }
    }

    @Override
    public String getAppLauncherName() {
        // The launcher name comes from the app_launcher_name string resource.
        return getString(R.string.app_launcher_name);
    }

    /**
     * This is the same test onCreate writes out inline for its three GET_CONTENT flags; an intent
     * with no type returns false.
     */
    public static boolean isGetContent(Intent intent) {
        return Intrinsics.areEqual(intent.getAction(), "android.intent.action.GET_CONTENT") && intent.getType() != null;
    }
}

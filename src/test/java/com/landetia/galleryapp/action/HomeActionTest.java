/*
 * Tests the home activity. It covers the two-page pager (folders and all media), the drawer
 * entries and bottom bar that switch pages or start other screens, and the toolbar title and menu
 * that follow the page. It also covers the colour picker, the theme switch that recreates the
 * activity, the rating dialog tied to the launch count, the storage permission request, and the
 * launcher alias picked from a stored icon colour. start builds the activity and idles the main
 * looper so posted setup work has run; foldersPage reads the first page's fragment. Tests seed
 * preferences before start, because startup reads them.
 */
package com.landetia.galleryapp.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landetia.commons.action.InformAction;
import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.extensions.ActivityUtils;
import app.ui.bindings.HomeBinding;
import gallery.ui.FoldersFragment;
import helpers.MediaPermissions;

@RunWith(GalleryTestRunner.class)
public class HomeActionTest {
    private static HomeAction start() {
        HomeAction home = Robolectric.buildActivity(HomeAction.class).setup().get();
        // Work that setup posts to the main looper, such as page setup and dialogs, runs before
        // the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static FoldersFragment foldersPage(HomeAction home) {
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, so "f0" is the
        // folders page.
        return (FoldersFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void opensOnTheFoldersPageWithBothPagesAndCountsTheLaunch() {
        HomeAction home = start();
        HomeBinding binding = home.getBinding();
        assertEquals("Folders", binding.toolbar.getTitle().toString());
        assertEquals(2, binding.viewPager.getAdapter().getItemCount());
        // One start counts as one launch in the config.
        assertEquals(1, ActivityUtils.getConfig(home).getLaunchCount());
        assertEquals("com.landetia.galleryapp", ActivityUtils.getConfig(home).getPackageName());
        // The drawer's entry of the page is painted as a tap on it paints it.
        assertEquals(new PorterDuffColorFilter(home.getColor(R.color.color_primary), PorterDuff.Mode.SRC_IN), binding.foldersHolder.getBackground().getColorFilter());
        // Opaque, so that the entry's white text reads on it.
        assertEquals(255, Color.alpha(((GradientDrawable) binding.foldersHolder.getBackground()).getColor().getDefaultColor()));
    }

    @Test
    public void theNavigationIconOpensTheDrawer() {
        HomeAction home = start();
        HomeBinding binding = home.getBinding();
        assertFalse(binding.drawerLayout.isOpen());
        // The toolbar's navigation button is an ImageButton child with no id to look it up by, so
        // every ImageButton child is clicked.
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            if (binding.toolbar.getChildAt(i) instanceof ImageButton) {
                binding.toolbar.getChildAt(i).performClick();
            }
        }
        // The drawer slides open as frames are drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        // Twenty rounds of 50 ms give the slide one second of looper time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            home.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(binding.drawerLayout.isOpen());
    }

    @Test
    public void drawerEntriesSwitchPagesAndFolders() {
        HomeAction home = start();
        HomeBinding binding = home.getBinding();
        binding.allMediaHolder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // All media is the second page, index 1; the folders page is index 0.
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertEquals("All media", binding.toolbar.getTitle().toString());
        binding.foldersHolder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertEquals("Folders", binding.toolbar.getTitle().toString());

        binding.favoriteHolder.performClick();
        // With no favourites stored, the entry shows a toast instead of opening a folder.
        assertEquals("No favorite item", ShadowToast.getTextOfLatestToast());
        // The folders page stays at the list of folders, shown by the empty current folder.
        assertEquals("", foldersPage(home).currentFolder);
    }

    @Test
    public void backAndFoldersLeaveTheBinPageForTheFolderList() {
        HomeAction home = start();
        HomeBinding binding = home.getBinding();
        binding.deletedHolder.performClick();
        assertEquals("Recycle bin", binding.toolbar.getTitle().toString());
        // Back from the bin returns to the folder list and does not close home.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("", foldersPage(home).currentFolder);
        assertEquals("Folders", binding.toolbar.getTitle().toString());
        assertFalse(home.isFinishing());
        binding.deletedHolder.performClick();
        // Choosing folders on the bottom bar also leaves the bin.
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_folder);
        assertEquals("", foldersPage(home).currentFolder);
        // The panel for one folder's media stays hidden while the folder list shows.
        assertEquals(View.GONE, foldersPage(home).requireView().findViewById(R.id.folder_media_holder).getVisibility());
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        HomeAction home = start();
        HomeBinding binding = home.getBinding();
        binding.duplicateHolder.performClick();
        assertEquals(DuplicatePhotoScanAction.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        binding.settingHolder.performClick();
        assertEquals(SettingsAction.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        binding.aboutHolder.performClick();
        Intent about = shadowOf(home).getNextStartedActivity();
        assertEquals(InformAction.class.getName(), about.getComponent().getClassName());
        // The about screen receives the launcher name "Gallery" as an extra.
        assertEquals("Gallery", about.getStringExtra("app_launcher_name"));
    }

    /**
     * Row 0 of the dialog's custom area holds the swatches, one TextView each.
     */
    private static TextView swatch(AlertDialog dialog, int index) {
        ViewGroup row = (ViewGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        return (TextView) row.getChildAt(index);
    }

    @Test
    public void thePrivateEntryOpensTheColorPickerWhichStoresTheColorAndMarksItOnceChosen() {
        HomeAction home = start();
        home.getBinding().privateHolder.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // An unchosen swatch shows no text.
        assertEquals("", swatch(picker, 2).getText().toString());
        swatch(picker, 2).performClick();
        assertFalse(picker.isShowing());
        // Picking swatch 2 stores 0xFF43A047 and closes the picker.
        assertEquals(0xFF43A047, ActivityUtils.getConfig(home).getChosenColor());
        home.getBinding().privateHolder.performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != picker && again.isShowing());
        // On the next opening, the stored colour's swatch shows a check mark.
        assertEquals("\u2713", swatch(again, 2).getText().toString());
    }

    @Test
    public void theThemeSwitchStoresTheDarkThemeAndRecreates() {
        // The controller is kept because recreation replaces the activity instance it holds.
        ActivityController<HomeAction> controller = Robolectric.buildActivity(HomeAction.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        HomeAction home = controller.get();
        home.getBinding().themeSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stored theme id is 4. The 7 is only the value returned if the key were missing.
        assertEquals(4, ActivityUtils.getConfig(home).prefs.getInt("theme_id", 7));
        // After recreation the controller holds a new activity.
        assertTrue(controller.get() != home);
    }

    @Test
    public void theBottomBarSwitchesPagesAndTheMenuFollows() {
        HomeAction home = start();
        HomeBinding binding = home.getBinding();
        Menu menu = binding.toolbar.getMenu();
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_all);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertEquals("All media", binding.toolbar.getTitle().toString());
        // The slideshow item is visible on the all media page only.
        assertTrue(menu.findItem(R.id.slideshow).isVisible());
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_folder);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Folders", binding.toolbar.getTitle().toString());
        assertFalse(menu.findItem(R.id.slideshow).isVisible());
    }

    @Test
    public void theFortiethLaunchAsksForARatingUnlessRated() {
        // The run count is seeded at 39 so that this start is the 40th launch, which asks for a
        // rating.
        ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putInt("app_run_count", 39).commit();
        start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Rate us", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        // The dialog record is cleared so that the check below sees only dialogs from the second
        // start.
        ShadowDialog.reset();
        // Count 79 makes this start the 80th launch, but the rated flag suppresses the dialog.
        ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putInt("app_run_count", 79).putBoolean("was_app_rated", true).commit();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aDeniedStoragePermissionClosesHome() throws Exception {
        HomeAction home = start();
        // The first permission in the last request home made at startup.
        String permission = shadowOf(home).getLastRequestedPermission().requestedPermissions[0];
        // Android asks only for what the manifest declares.
        List<String> declared = Arrays.asList(home.getPackageManager().getPackageInfo(home.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // A permission missing from the manifest would not be granted, so both the requested one
        // and every required media permission must be declared.
        assertTrue(declared.contains(permission) && declared.containsAll(Arrays.asList(MediaPermissions.getRequired())));
        // Request code 1 with a denial ends in the toast and finish checked below.
        home.onRequestPermissionsResult(1, new String[]{permission}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(home.getString(R.string.no_storage_permissions), ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aLaterStartWithTheMediaPermissionsAsksForNoOther() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MediaPermissions.getRequired());
        HomeAction home = start();
        // With the media permissions already granted, home makes no request at all.
        assertNull(shadowOf(home).getLastRequestedPermission());
        assertFalse(home.isFinishing());
    }

    @Test
    public void anOlderIconColorSwitchesTheLauncherToTheOrangeAlias() {
        // The run count, app id and icon colour are stored before startup, which reads them to
        // pick the launcher alias.
        ActivityUtils.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putInt("app_run_count", 3).putString("app_id", "com.landetia.galleryapp").putInt("app_icon_color", 0xFF000000).commit();
        HomeAction home = start();
        ComponentName orange = new ComponentName(home, "com.landetia.galleryapp.activities.SplashActivity.Orange");
        // The Orange alias is enabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, home.getPackageManager().getComponentEnabledSetting(orange));
    }
}

/*
 * Keeps Home's bottom bar, toolbar title and drawer highlight in step with the ViewPager2 page
 * shown, then lets the page's fragment set the toolbar menu. Position 0 is treated as the folders
 * page and every other position as the all-media page.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.HomeAction;

import app.ui.bindings.HomeBinding;
import screens.ScreenFragment;

/** Keeps Home's bottom bar, title, drawer highlight and menu in step with the page shown. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeBinding binding;
    public final HomeAction homeAction;

    public PageChangeListener(HomeBinding binding, HomeAction homeAction) {
        this.binding = binding;
        this.homeAction = homeAction;
    }

    @Override
    public void onPageSelected(int position) {
        // Only position 0 takes the folders branch, so page 1 and any later page both show the
        // all-media state.
        if (position == 0) {
            this.binding.bottomNavigation.getMenu().findItem(R.id.navigation_folder).setChecked(true);
            this.binding.toolbar.setTitle(this.homeAction.getString(R.string.folders));
            this.homeAction.highlightSelected(this.binding.tvFolders, this.binding.ivFolders);
        } else {
            this.binding.bottomNavigation.getMenu().findItem(R.id.navigation_all).setChecked(true);
            this.binding.toolbar.setTitle(this.homeAction.getString(R.string.all_media));
            this.homeAction.highlightSelected(this.binding.tvAllMedia, this.binding.ivAllMedia);
        }
        // The fragment is looked up by the tag "f" plus the position, e.g. "f1" for page 1. When
        // no fragment has that tag, or it is not a ScreenFragment, the menu is left as it was.
        Fragment fragment = this.homeAction.getSupportFragmentManager().findFragmentByTag("f" + position);
        if (fragment instanceof ScreenFragment) {
            HomeAction.updateMenu(this.homeAction, (ScreenFragment) fragment);
        }
    }
}

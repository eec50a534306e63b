/*
 * Handles taps on the home screen's navigation drawer entries, one entry per kind value fixed at
 * construction. Page entries recolor the two holder backgrounds, highlight the tapped label and
 * icon, set the toolbar title and move the view pager. Folder entries find the pager's current
 * fragment and, if it is a FoldersFragment, ask it to show the favorites or recycle bin folder.
 * The remaining entries start another activity or open the color picker. Every branch except the
 * empty-favorites one closes the drawer, if it is open, before returning.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import access.PurchaseState;
import app.dialogs.ColorPickedCallback;
import core.FeatureFlags;
import app.dialogs.ColorPickerDialog;
import app.faq.FaqCategory;
import app.faq.FaqFilter;
import app.faq.FaqItem;
import theme.ThemeRefresher;
import app.ui.bindings.HomeBinding;
import app.extensions.ActivityUtils;
import app.strings.StringHelpers;
import androidx.fragment.app.Fragment;
import kotlin.collections.CollectionsKt;
import com.landetia.commons.action.InformAction;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.DuplicatePhotoScanAction;
import com.landetia.galleryapp.action.HomeAction;
import com.landetia.galleryapp.action.SettingsAction;
import gallery.ui.FoldersFragment;

import java.util.ArrayList;

/**
 * kind values are 0 favorites, 1 all media, 2 folders, 3 recycle bin, 4 DuplicatePhotoScanAction,
 * 5 color picker and 6 SettingsAction. Any other value starts InformAction with an FAQ list.
 */
public final class DrawerClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeBinding binding;
    public final HomeAction homeAction;

    public DrawerClickListener(HomeBinding homeBinding, HomeAction homeAction, int kind) {
        this.kind = kind;
        this.binding = homeBinding;
        this.homeAction = homeAction;
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters in swapped
     * order. Either way kind, binding and homeAction are all set.
     */
    public DrawerClickListener(HomeAction homeAction, HomeBinding homeBinding, int kind) {
        this.kind = kind;
        this.homeAction = homeAction;
        this.binding = homeBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // With no favorites, a toast is shown and the method returns early, which leaves
                // the drawer open.
                if (this.homeAction.favoritesCount <= 0) {
                    ActivityUtils.showToast(0, this.homeAction, "No favorite item");
                    return;
                }
                // The pager's fragments are tagged "f" + their position
                Fragment fragment = this.homeAction.getSupportFragmentManager().findFragmentByTag("f" + this.binding.viewPager.getCurrentItem());
                // If the current page's fragment is missing or is not a FoldersFragment, no folder
                // is shown, but the drawer still closes. For example, with the pager on page 1 the
                // lookup uses tag f1.
                FoldersFragment favoritesFragment = null;
                if (fragment instanceof FoldersFragment) {
                    favoritesFragment = (FoldersFragment) fragment;
                }
                if (favoritesFragment != null) {
                    favoritesFragment.showFolder("favorites");
                }
                DrawerLayout drawerLayout = this.binding.drawerLayout;
                if (drawerLayout.isOpen()) {
                    drawerLayout.close();
                    return;
                }
                return;
            case 1:
                // This case pairs the all-media holder, label and title with page 1. The next case
                // pairs the folders ones with page 0.
                Drawable background = this.binding.allMediaHolder.getBackground();
                // mutate() gives this view's background its own drawable state, so the SRC_IN
                // filter recolors only this holder and not other drawables loaded from the same
                // resource.
                background.mutate().setColorFilter(ThemeRefresher.getPrimaryColor(this.homeAction), PorterDuff.Mode.SRC_IN);
                Drawable background2 = this.binding.foldersHolder.getBackground();
                background2.mutate().setColorFilter(android.R.color.transparent, PorterDuff.Mode.SRC_IN);
                TextView textView = this.binding.tvAllMedia;
                ImageView imageView = this.binding.ivAllMedia;
                // highlightSelected gets the label and icon of the entry being selected. The title
                // and page change come after it.
                this.homeAction.highlightSelected(textView, imageView);
                this.binding.toolbar.setTitle(this.homeAction.getString(R.string.all_media));
                // The move to page 1 comes after all visual updates, and then the drawer is closed
                // if it is open.
                this.binding.viewPager.setCurrentItem(1);
                DrawerLayout drawerLayout2 = this.binding.drawerLayout;
                if (drawerLayout2.isOpen()) {
                    drawerLayout2.close();
                    return;
                }
                return;
            case 2:
                Drawable background3 = this.binding.foldersHolder.getBackground();
                background3.mutate().setColorFilter(ThemeRefresher.getPrimaryColor(this.homeAction), PorterDuff.Mode.SRC_IN);
                Drawable background4 = this.binding.allMediaHolder.getBackground();
                background4.mutate().setColorFilter(android.R.color.transparent, PorterDuff.Mode.SRC_IN);
                TextView textView2 = this.binding.tvFolders;
                ImageView imageView2 = this.binding.ivFolders;
                this.homeAction.highlightSelected(textView2, imageView2);
                this.binding.toolbar.setTitle(this.homeAction.getString(R.string.folders));
                // A tap (Home's resume repaints with no view) leaves the favourites or bin page for the folder list.
                Fragment folders = this.homeAction.getSupportFragmentManager().findFragmentByTag("f0");
                if (view != null && folders instanceof FoldersFragment) {
                    ((FoldersFragment) folders).showFolder("");
                }
                // showFolder has already run on the fragment tagged f0, whatever page was current,
                // before the pager moves to page 0.
                this.binding.viewPager.setCurrentItem(0);
                DrawerLayout drawerLayout3 = this.binding.drawerLayout;
                if (drawerLayout3.isOpen()) {
                    drawerLayout3.close();
                    return;
                }
                return;
            case 3:
                // Uses the same lookup as kind 0 but with no count check, so the recycle bin is
                // requested whenever the current page holds a FoldersFragment.
                Fragment fragment2 = this.homeAction.getSupportFragmentManager().findFragmentByTag("f" + this.binding.viewPager.getCurrentItem());
                FoldersFragment favoritesFragment2 = null;
                if (fragment2 instanceof FoldersFragment) {
                    favoritesFragment2 = (FoldersFragment) fragment2;
                }
                if (favoritesFragment2 != null) {
                    favoritesFragment2.showFolder("recycle_bin");
                }
                DrawerLayout drawerLayout4 = this.binding.drawerLayout;
                if (drawerLayout4.isOpen()) {
                    drawerLayout4.close();
                    return;
                }
                return;
            case 4:
                // Starts the duplicate scan with the home activity as context and then closes the
                // drawer. Nothing waits on the started activity.
                this.homeAction.startActivity(new Intent(this.homeAction, DuplicatePhotoScanAction.class));
                DrawerLayout drawerLayout5 = this.binding.drawerLayout;
                if (drawerLayout5.isOpen()) {
                    drawerLayout5.close();
                    return;
                }
                return;
            case 5:
                // When a color is chosen, a ColorPickerAction with kind 1 runs through
                // runWithCallback. Otherwise the color picker is built.
                if (ActivityUtils.getConfig(this.homeAction).isColorChosen()) {
                    ThemeRefresher.runWithCallback(this.homeAction, new ColorPickerAction(this.homeAction, 1));
                } else {
                    int chosenColor;
                    if (ActivityUtils.getConfig(this.homeAction).isColorChosen()) {
                        chosenColor = ActivityUtils.getConfig(this.homeAction).getChosenColor();
                    } else {
                        chosenColor = -1;
                    }
                    // The dialog gets the configured color, the chosenColor value and a
                    // ColorPickedCallback of kind 1 on HomeAction. The dialog object is not
                    // stored, and its constructor is the only call made on it.
                    new ColorPickerDialog(this.homeAction, ActivityUtils.getConfig(this.homeAction).getColor(), chosenColor, new ColorPickedCallback(1, this.homeAction));
                }
                DrawerLayout drawerLayout6 = this.binding.drawerLayout;
                if (drawerLayout6.isOpen()) {
                    drawerLayout6.close();
                    return;
                }
                return;
            case 6:
                // prepareForLaunch runs before startActivity, here and in the default branch. The
                // settings intent is built on the application context.
                ThemeRefresher.prepareForLaunch(this.homeAction);
                this.homeAction.startActivity(new Intent(this.homeAction.getApplicationContext(), SettingsAction.class));
                DrawerLayout drawerLayout7 = this.binding.drawerLayout;
                if (drawerLayout7.isOpen()) {
                    drawerLayout7.close();
                    return;
                }
                return;
            default:
                // The base list holds 17 FAQ entries in display order, each pairing a title
                // resource with a text resource.
                ArrayList faqItems = CollectionsKt.arrayListOf(new FaqItem[]{new FaqItem(R.string.faq_3_title, R.string.faq_3_text), new FaqItem(R.string.faq_12_title, R.string.faq_12_text), new FaqItem(R.string.faq_7_title, R.string.faq_7_text), new FaqItem(R.string.faq_14_title, R.string.faq_14_text), new FaqItem(R.string.faq_1_title, R.string.faq_1_text), new FaqItem(R.string.faq_5_title_commons, R.string.faq_5_text_commons), new FaqItem(R.string.faq_5_title, R.string.faq_5_text), new FaqItem(R.string.faq_4_title, R.string.faq_4_text), new FaqItem(R.string.faq_6_title, R.string.faq_6_text), new FaqItem(R.string.faq_8_title, R.string.faq_8_text), new FaqItem(R.string.faq_10_title, R.string.faq_10_text), new FaqItem(R.string.faq_11_title, R.string.faq_11_text), new FaqItem(R.string.faq_13_title, R.string.faq_13_text), new FaqItem(R.string.faq_15_title, R.string.faq_15_text), new FaqItem(R.string.faq_2_title, R.string.faq_2_text), new FaqItem(R.string.faq_18_title, R.string.faq_18_text), new FaqItem(R.string.faq_9_title_commons, R.string.faq_9_text_commons)});
                // When the hide_google_relations resource is false, four more entries are appended
                // at the end, giving 21.
                if (!this.homeAction.getResources().getBoolean(R.bool.hide_google_relations)) {
                    faqItems.add(new FaqItem(R.string.faq_2_title_commons, R.string.faq_2_text_commons));
                    faqItems.add(new FaqItem(R.string.faq_6_title_commons, R.string.faq_6_text_commons));
                    faqItems.add(new FaqItem(R.string.faq_7_title_commons, R.string.faq_7_text_commons));
                    faqItems.add(new FaqItem(R.string.faq_10_title_commons, R.string.faq_10_text_commons));
                }
                if (FeatureFlags.hasScopedStorage() && !PurchaseState.isGranted()) {
                    // This block runs only with scoped storage and no granted purchase. The faq_16
                    // text is its two strings joined by one space. faq_16 goes in at index 0 and
                    // faq_17 at index 1, so every earlier entry moves down two places. For
                    // example, 21 entries become 23 before the removals below.
                    faqItems.add(0, new FaqItem(R.string.faq_16_title, StringHelpers.join(this.homeAction.getString(R.string.faq_16_text), " ", this.homeAction.getString(R.string.faq_16_text_extra))));
                    faqItems.add(1, new FaqItem(R.string.faq_17_title, R.string.faq_17_text));
                    // Each call gets the list and a FaqFilter with a position and a
                    // category. They run only under the same condition as the inserts.
                    CollectionsKt.removeAll(faqItems, new FaqFilter(0, FaqCategory.FIRST));
                    CollectionsKt.removeAll(faqItems, new FaqFilter(1, FaqCategory.SECOND));
                    CollectionsKt.removeAll(faqItems, new FaqFilter(2, FaqCategory.THIRD));
                }
                ThemeRefresher.prepareForLaunch(this.homeAction);
                // Every extra is put on the intent before it is started. The full FAQ list goes in
                // as app_faq, and show_faq_before_mail is set to true.
                Intent intent = new Intent(this.homeAction.getApplicationContext(), InformAction.class);
                intent.putExtra("app_icon_ids", this.homeAction.getAppIconIds());
                intent.putExtra("app_launcher_name", this.homeAction.getAppLauncherName());
                intent.putExtra("app_name", this.homeAction.getString(R.string.app_launcher_name));
                intent.putExtra("app_licenses", 284179518L);
                intent.putExtra("app_version_name", "1.3");
                intent.putExtra("app_faq", faqItems);
                intent.putExtra("show_faq_before_mail", true);
                this.homeAction.startActivity(intent);
                DrawerLayout drawerLayout8 = this.binding.drawerLayout;
                if (drawerLayout8.isOpen()) {
                    drawerLayout8.close();
                    return;
                }
                return;
        }
    }
}

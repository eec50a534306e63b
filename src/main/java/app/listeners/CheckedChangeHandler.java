/*
 * Reacts to a compound button toggle in one of three ways, chosen by kind, which is fixed at
 * construction. Kind 0 saves a theme id to HomeAction's prefs, applies it, closes the drawer and
 * recreates. The other kinds recolor the toggled button from the activity's theme and reload the
 * owning fragment's content with the new checked state. owner and binding are stored untyped and
 * cast on each call, so a pair that doesn't match kind throws ClassCastException at the first
 * toggle.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.drawerlayout.widget.DrawerLayout;

import app.tortavio.TortaVioFragment;
import app.tortavio.SimilarPhotosFragment;
import theme.ThemeRefresher;
import app.ui.bindings.HomeBinding;
import app.extensions.ActivityUtils;
import com.landetia.galleryapp.action.HomeAction;

import androidx.fragment.app.FragmentActivity;

/**
 * kind 0 needs a HomeAction owner and a HomeBinding. kind 1 needs an TortaVioFragment and any
 * other kind a SimilarPhotosFragment, each with the FragmentActivity used for color lookups in binding.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged. Any value other than 0 or 1 takes the
     * SimilarPhotosFragment branch.
     */
    public final int kind;
    public final Object owner;
    public final Object binding;

    public CheckedChangeHandler(Object owner, int kind, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                HomeAction homeAction = (HomeAction) this.owner;
                HomeBinding homeBinding = (HomeBinding) this.binding;
                if (isChecked) {
                    // The same id goes to prefs and to updateTheme, so the stored and applied
                    // values match. The id is 4 when checked and 7 when unchecked.
                    ActivityUtils.getConfig(homeAction).prefs.edit().putInt("theme_id", 4).apply();
                    homeAction.updateTheme(4);
                } else {
                    ActivityUtils.getConfig(homeAction).prefs.edit().putInt("theme_id", 7).apply();
                    homeAction.updateTheme(7);
                }
                // The drawer is closed, if open, before recreate(), which is the last call of this
                // branch.
                DrawerLayout drawerLayout = homeBinding.drawerLayout;
                if (drawerLayout.isOpen()) {
                    drawerLayout.close();
                }
                homeAction.recreate();
                return;
            case 1:
                TortaVioFragment tortaVioFragment = (TortaVioFragment) this.owner;
                FragmentActivity activity = (FragmentActivity) this.binding;
                // When checked, the text and the tint both take the primary color. When unchecked,
                // only the text switches to the text color, so the tint stays primary in both
                // states.
                if (isChecked) {
                    compoundButton.setTextColor(ThemeRefresher.getPrimaryColor(activity));
                    compoundButton.setButtonTintList(ColorStateList.valueOf(ThemeRefresher.getPrimaryColor(activity)));
                    // reloadAdapter receives the new checked state: true here and false below.
                    tortaVioFragment.reloadAdapter(true);
                    return;
                }
                compoundButton.setTextColor(ThemeRefresher.getTextColor(activity));
                compoundButton.setButtonTintList(ColorStateList.valueOf(ThemeRefresher.getPrimaryColor(activity)));
                tortaVioFragment.reloadAdapter(false);
                return;
            default:
                // Does the same recoloring as kind 1, but the reload goes to reloadGroups on
                // SimilarPhotosFragment.
                SimilarPhotosFragment similarPhotosFragment = (SimilarPhotosFragment) this.owner;
                FragmentActivity activity2 = (FragmentActivity) this.binding;
                if (isChecked) {
                    compoundButton.setTextColor(ThemeRefresher.getPrimaryColor(activity2));
                    compoundButton.setButtonTintList(ColorStateList.valueOf(ThemeRefresher.getPrimaryColor(activity2)));
                    similarPhotosFragment.reloadGroups(true);
                    return;
                }
                compoundButton.setTextColor(ThemeRefresher.getTextColor(activity2));
                compoundButton.setButtonTintList(ColorStateList.valueOf(ThemeRefresher.getPrimaryColor(activity2)));
                similarPhotosFragment.reloadGroups(false);
                return;
        }
    }
}

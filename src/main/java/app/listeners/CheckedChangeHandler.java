package app.listeners;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.drawerlayout.widget.DrawerLayout;

import app.tortavio.TortaVioFragment;
import app.tortavio.SimilarPhotosFragment;
import app.theme.ThemeRefresher;
import app.ui.bindings.HomeBinding;
import app.util.ActivityUtils;
import com.landetia.galleryapp.action.HomeAction;

import java.util.List;

/**
 * kind 0 needs a HomeAction owner and a HomeBinding. kind 1 needs an TortaVioFragment and any
 * other kind a SimilarPhotosFragment, each with the o1.u_2 used for color lookups in binding.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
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
                int requestCode = HomeAction.REQUEST_CODE;
                ae.b_2.j(homeAction, "this$0");
                ae.b_2.j(homeBinding, "$this_apply");
                if (isChecked) {
                    // Checked stores theme id 4 and unchecked stores 7. The preference is written
                    // before updateTheme, and recreate comes last, after the drawer step.
                    ActivityUtils.getConfig(homeAction).prefs.edit().putInt("theme_id", 4).apply();
                    homeAction.updateTheme(4);
                } else {
                    ActivityUtils.getConfig(homeAction).prefs.edit().putInt("theme_id", 7).apply();
                    homeAction.updateTheme(7);
                }
                DrawerLayout drawerLayout = homeBinding.drawerLayout;
                if (drawerLayout.o()) {
                    drawerLayout.d();
                }
                homeAction.recreate();
                return;
            case 1:
                TortaVioFragment tortaVioFragment = (TortaVioFragment) this.owner;
                o1.u_2 activity = (o1.u_2) this.binding;
                List list = TortaVioFragment.groups;
                ae.b_2.j(tortaVioFragment, "this$0");
                // Only the text color follows the checked state: primary when checked, the text
                // color when not. The button tint is primary in both states, and then the adapter
                // reloads with the new flag.
                if (isChecked) {
                    compoundButton.setTextColor(ThemeRefresher.getPrimaryColor(activity));
                    compoundButton.setButtonTintList(ColorStateList.valueOf(ThemeRefresher.getPrimaryColor(activity)));
                    tortaVioFragment.reloadAdapter(true);
                    return;
                }
                compoundButton.setTextColor(ThemeRefresher.getTextColor(activity));
                compoundButton.setButtonTintList(ColorStateList.valueOf(ThemeRefresher.getPrimaryColor(activity)));
                tortaVioFragment.reloadAdapter(false);
                return;
            default:
                // Uses the same coloring rules as the previous case, with reloadGroups taking the
                // flag.
                SimilarPhotosFragment similarPhotosFragment = (SimilarPhotosFragment) this.owner;
                o1.u_2 activity2 = (o1.u_2) this.binding;
                List list2 = SimilarPhotosFragment.duplicateGroups;
                ae.b_2.j(similarPhotosFragment, "this$0");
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
